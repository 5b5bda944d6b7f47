/*
 * Exposes a binding's container, add image, back image and recycler view as public final fields
 * set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityHomeDocBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final ImageView ivAdd;
    public final ImageView ivBack;
    public final StkRecycleView recyclerView;

    public ActivityHomeDocBinding(DataBindingComponent _bindingComponent, View _root
        , StkEvent1Container container, ImageView ivAdd, ImageView ivBack
        , StkRecycleView recyclerView) {
        // The Object cast chooses ViewDataBinding's overload taking component, root and a local
        // field count; 0 means no observable fields are watched.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
    }
}

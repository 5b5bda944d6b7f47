/*
 * Exposes a binding's container, back image, SmartRefreshLayout and recycler view as public final
 * fields, assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityIdentifyMoreBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final ImageView ivBack;
    public final SmartRefreshLayout refreshLayout;
    public final StkRecycleView recyclerView;

    public ActivityIdentifyMoreBinding(DataBindingComponent _bindingComponent, View _root
        , StkEvent1Container container, ImageView ivBack, SmartRefreshLayout refreshLayout
        , StkRecycleView recyclerView) {
        // Casting to Object resolves to ViewDataBinding's constructor with a local field count;
        // passing 0 registers no observable fields, so nothing here triggers rebinding on its own.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}

package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of one screen, in the order of their ids. Each field is assigned once and is
 * never replaced.
 */
public abstract class ActivityHomeAlbumBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final ImageView ivAdd;
    public final ImageView ivBack;
    public final ImageView ivEmpty;
    public final StkRecycleView recyclerView;

    /**
     * The three ImageView arguments (ivAdd, ivBack, ivEmpty) share a type, so their order must
     * match the fields or views bind under the wrong names.
     */
    public ActivityHomeAlbumBinding(DataBindingComponent _bindingComponent, View _root
            , StkEvent1Container container, ImageView ivAdd, ImageView ivBack, ImageView ivEmpty
            , StkRecycleView recyclerView) {
        // 0 means the layout declares no observable fields.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.ivEmpty = ivEmpty;
        this.recyclerView = recyclerView;
    }
}

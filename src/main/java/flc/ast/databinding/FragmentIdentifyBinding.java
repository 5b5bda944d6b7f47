/*
 * Binding base for the identify tab: an event container, four identify-kind images, a camera
 * image, a more container and a list. It stores the views passed once to its constructor and, with
 * 0 given to ViewDataBinding, observes no fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of one screen, in the order of their ids. Each field is assigned once and is
 * never replaced.
 */
public abstract class FragmentIdentifyBinding extends ViewDataBinding {
    public final StkEvent5Container event5Container;
    public final ImageView ivIdentifyKind0;
    public final ImageView ivIdentifyKind2;
    public final ImageView ivIdentifyKind3;
    public final ImageView ivIdentifyKind1;
    public final ImageView ivIdentifyCamera;
    public final StkLinearLayout llIdentifyMore;
    public final StkRecycleView rvIdentify;

    /**
     * The kind images are taken in the order 0, 2, 3, 1 with the camera image after them; all five
     * are ImageViews, so passing them by number instead compiles but binds the wrong view.
     */
    public FragmentIdentifyBinding(DataBindingComponent _bindingComponent, View _root
            , StkEvent5Container event5Container, ImageView ivIdentifyKind0
            , ImageView ivIdentifyKind2, ImageView ivIdentifyKind3, ImageView ivIdentifyKind1
            , ImageView ivIdentifyCamera, StkLinearLayout llIdentifyMore, StkRecycleView rvIdentify) {
        super((Object) _bindingComponent, _root, 0);
        this.event5Container = event5Container;
        this.ivIdentifyKind0 = ivIdentifyKind0;
        this.ivIdentifyKind2 = ivIdentifyKind2;
        this.ivIdentifyKind3 = ivIdentifyKind3;
        this.ivIdentifyKind1 = ivIdentifyKind1;
        this.ivIdentifyCamera = ivIdentifyCamera;
        this.llIdentifyMore = llIdentifyMore;
        this.rvIdentify = rvIdentify;
    }
}

package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of one screen, in the order of their ids. Each field is assigned once and is
 * never replaced.
 */
public abstract class ActivitySelVideoBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final StkRecycleView rvVideo;

    public ActivitySelVideoBinding(DataBindingComponent _bindingComponent, View _root
            , ImageView ivBack, StkRecycleView rvVideo) {
        // 0 is the count of observed local fields. The implementation's onFieldChange always
        // returns false to match.
        super((Object) _bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.rvVideo = rvVideo;
    }
}

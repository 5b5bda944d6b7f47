package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one screen, in the order of their ids. Each field is assigned once and is
 * never replaced.
 */
public abstract class ActivityPlayBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivFullScreen;
    public final VideoView videoView;

    /**
     * Views are stored as given. ivBack and ivFullScreen are both ImageViews, so their order
     * matters.
     */
    public ActivityPlayBinding(DataBindingComponent _bindingComponent, View _root
            , ImageView ivBack, ImageView ivFullScreen, VideoView videoView) {
        // 0 means there are no observable fields.
        super((Object) _bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivFullScreen = ivFullScreen;
        this.videoView = videoView;
    }
}

/*
 * Binding base for the filter screen: back, save and play images, a filter list, a progress bar, a
 * time text and the video. It stores the views given once to its constructor and watches no data,
 * as the 0 passed to ViewDataBinding shows.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of one screen, in the order of their ids. Each field is assigned once and is
 * never replaced.
 */
public abstract class ActivityVideoFilterBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivSave;
    public final ImageView ivPlay;
    public final StkRecycleView rvFilter;
    public final SeekBar sbProgress;
    public final TextView tvTime;
    public final VideoView videoView;

    /**
     * Assignment follows parameter order; the three ImageView parameters share a type, so mixing
     * them up compiles but binds the wrong image.
     */
    public ActivityVideoFilterBinding(DataBindingComponent _bindingComponent, View _root
            , ImageView ivBack, ImageView ivSave, ImageView ivPlay, StkRecycleView rvFilter
            , SeekBar sbProgress, TextView tvTime, VideoView videoView) {
        super((Object) _bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.ivPlay = ivPlay;
        this.rvFilter = rvFilter;
        this.sbProgress = sbProgress;
        this.tvTime = tvTime;
        this.videoView = videoView;
    }
}

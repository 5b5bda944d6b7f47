/*
 * Binding base for the split screen: add, back, split and play images, a video list, a progress
 * bar, a time text and the video. It stores the views passed once to its constructor and, with 0
 * given to ViewDataBinding, observes no fields.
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
public abstract class ActivityVideoSplitBinding extends ViewDataBinding {
    public final ImageView ivAdd;
    public final ImageView ivBack;
    public final ImageView ivSplit;
    public final ImageView ivPlay;
    public final StkRecycleView rvVideo;
    public final SeekBar sbProgress;
    public final TextView tvTime;
    public final VideoView videoView;

    /**
     * Assignment follows parameter order; ivAdd comes before ivBack here, so a caller passing the
     * back image first would swap the two.
     */
    public ActivityVideoSplitBinding(DataBindingComponent _bindingComponent, View _root
            , ImageView ivAdd, ImageView ivBack, ImageView ivSplit, ImageView ivPlay
            , StkRecycleView rvVideo, SeekBar sbProgress, TextView tvTime, VideoView videoView) {
        super((Object) _bindingComponent, _root, 0);
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.ivSplit = ivSplit;
        this.ivPlay = ivPlay;
        this.rvVideo = rvVideo;
        this.sbProgress = sbProgress;
        this.tvTime = tvTime;
        this.videoView = videoView;
    }
}

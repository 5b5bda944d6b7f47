/*
 * Binding base for the speed screen: back, save and play images, a progress bar, five speed texts,
 * a time text and the video. It keeps only the views given once to its constructor; the 0 handed
 * to ViewDataBinding means no observed fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one screen, in the order of their ids. Each field is assigned once and is
 * never replaced.
 */
public abstract class ActivityVideoSpeedBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivSave;
    public final ImageView ivPlay;
    public final SeekBar sbProgress;
    public final TextView tvSpeed1;
    public final TextView tvSpeed2;
    public final TextView tvSpeed3;
    public final TextView tvSpeed4;
    public final TextView tvSpeed5;
    public final TextView tvTime;
    public final VideoView videoView;

    /**
     * Parameters map to fields by position; ActivityVideoSpeedBindingImpl passes them in this same
     * order, so reordering here without changing it would bind, for example, tvSpeed2 to the first
     * speed text.
     */
    public ActivityVideoSpeedBinding(DataBindingComponent _bindingComponent, View _root
            , ImageView ivBack, ImageView ivSave, ImageView ivPlay, SeekBar sbProgress
            , TextView tvSpeed1, TextView tvSpeed2, TextView tvSpeed3, TextView tvSpeed4
            , TextView tvSpeed5, TextView tvTime, VideoView videoView) {
        super((Object) _bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.ivPlay = ivPlay;
        this.sbProgress = sbProgress;
        this.tvSpeed1 = tvSpeed1;
        this.tvSpeed2 = tvSpeed2;
        this.tvSpeed3 = tvSpeed3;
        this.tvSpeed4 = tvSpeed4;
        this.tvSpeed5 = tvSpeed5;
        this.tvTime = tvTime;
        this.videoView = videoView;
    }
}

/*
 * Binding base for the format screen: back, save and play images, a progress bar, five format
 * texts for mp4, mov, avi, mkv and 3gp, a time text and the video. It only stores the views passed
 * once to its constructor; the 0 given to ViewDataBinding means no observed fields.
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
public abstract class ActivityVideoFormatBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivSave;
    public final ImageView ivPlay;
    public final SeekBar sbProgress;
    public final TextView tvMp4;
    public final TextView tvMov;
    public final TextView tvAvi;
    public final TextView tvMkv;
    public final TextView tv3gp;
    public final TextView tvTime;
    public final VideoView videoView;

    /**
     * Views are matched by position, and the six TextView parameters share one type, so a caller
     * that swaps two of them still compiles but wires the wrong text.
     */
    public ActivityVideoFormatBinding(DataBindingComponent _bindingComponent, View _root
            , ImageView ivBack, ImageView ivSave, ImageView ivPlay, SeekBar sbProgress
            , TextView tvMp4, TextView tvMov, TextView tvAvi, TextView tvMkv, TextView tv3gp
            , TextView tvTime, VideoView videoView) {
        super((Object) _bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.ivPlay = ivPlay;
        this.sbProgress = sbProgress;
        this.tvMp4 = tvMp4;
        this.tvMov = tvMov;
        this.tvAvi = tvAvi;
        this.tvMkv = tvMkv;
        this.tv3gp = tv3gp;
        this.tvTime = tvTime;
        this.videoView = videoView;
    }
}

/*
 * Binding base for the crop screen, holding its back, cut back, finish, save and play images, a
 * rotate container, the crop frame view, a crop list, a progress bar and a group of texts, plus
 * the video itself. It keeps no data of its own; subclasses pass every view in one constructor
 * call and it only stores them. The 0 given to ViewDataBinding means no observable fields are
 * watched.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyCutView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of one screen, in the order of their ids. Each field is assigned once and is
 * never replaced.
 */
public abstract class ActivityVideoCropBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivCutBack;
    public final ImageView ivCutFinish;
    public final ImageView ivCutSave;
    public final ImageView ivCutPlay;
    public final StkLinearLayout llRotate;
    /**
     * The crop frame drawn over the video; MyCutView takes the video's edges and reports the
     * chosen frame relative to that area.
     */
    public final MyCutView cutView;
    public final StkRecycleView rvCrop;
    public final SeekBar sbProgress;
    public final TextView tvRotate;
    public final TextView tvCrop;
    public final TextView rotateIndicator;
    public final TextView cropIndicator;
    public final TextView tv0;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tvTotalTime;
    public final VideoView videoView;

    /**
     * Views are stored by position, so a caller must pass them in exactly this order; the nine
     * TextView parameters could be swapped with no compile error, silently binding the wrong text.
     */
    public ActivityVideoCropBinding(DataBindingComponent _bindingComponent, View _root
            , ImageView ivBack, ImageView ivCutBack, ImageView ivCutFinish, ImageView ivCutSave
            , ImageView ivCutPlay, StkLinearLayout llRotate, MyCutView cutView
            , StkRecycleView rvCrop, SeekBar sbProgress, TextView tvRotate, TextView tvCrop
            , TextView rotateIndicator, TextView cropIndicator, TextView tv0, TextView tv1
            , TextView tv2, TextView tv3, TextView tvTotalTime, VideoView videoView) {
        // The third argument is the count of observed local fields, here none.
        super((Object) _bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivCutBack = ivCutBack;
        this.ivCutFinish = ivCutFinish;
        this.ivCutSave = ivCutSave;
        this.ivCutPlay = ivCutPlay;
        this.llRotate = llRotate;
        this.cutView = cutView;
        this.rvCrop = rvCrop;
        this.sbProgress = sbProgress;
        this.tvRotate = tvRotate;
        this.tvCrop = tvCrop;
        this.rotateIndicator = rotateIndicator;
        this.cropIndicator = cropIndicator;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}

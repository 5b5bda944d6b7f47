/*
 * Abstract view binding for a photo cut screen. It holds a zoomable ImageViewTouch, a
 * CropImageView, back and confirm images, an info row, an image frame and a colour list named
 * rvCutColor. It also holds six text views: two titles, each followed by a line view, a size and a
 * name. A subclass passes the views in order, and screen code reads them through the public
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the views of one screen, in the order of their ids. Each field is assigned once and is
 * never replaced.
 */
public abstract class ActivityPhotoCutBinding extends ViewDataBinding {
    /**
     * imageViewTouch and cropView are separate views from the image-edit library. Each field gives
     * the screen its own handle on one of them.
     */
    public final ImageViewTouch imageViewTouch;
    public final ImageView ivCutBack;
    public final ImageView ivCutEnter;
    public final StkLinearLayout llCutInfo;
    public final CropImageView cropView;
    public final StkRelativeLayout rlCutImg;
    public final StkRecycleView rvCutColor;
    public final TextView tvCutTitle1;
    public final TextView tvCutSize;
    public final TextView tvCutLine1;
    public final TextView tvCutName;
    public final TextView tvCutTitle2;
    public final TextView tvCutLine2;

    /**
     * The thirteen arguments are matched by position. The six TextView arguments at the end share
     * one type, so swapping tvCutSize with tvCutName compiles but shows each value in the other's
     * place.
     */
    public ActivityPhotoCutBinding(DataBindingComponent _bindingComponent, View _root
            , ImageViewTouch imageViewTouch, ImageView ivCutBack, ImageView ivCutEnter
            , StkLinearLayout llCutInfo, CropImageView cropView, StkRelativeLayout rlCutImg
            , StkRecycleView rvCutColor, TextView tvCutTitle1, TextView tvCutSize
            , TextView tvCutLine1, TextView tvCutName, TextView tvCutTitle2, TextView tvCutLine2) {
        // 0 observed fields: this binding does not watch any data.
        super((Object) _bindingComponent, _root, 0);
        this.imageViewTouch = imageViewTouch;
        this.ivCutBack = ivCutBack;
        this.ivCutEnter = ivCutEnter;
        this.llCutInfo = llCutInfo;
        this.cropView = cropView;
        this.rlCutImg = rlCutImg;
        this.rvCutColor = rvCutColor;
        this.tvCutTitle1 = tvCutTitle1;
        this.tvCutSize = tvCutSize;
        this.tvCutLine1 = tvCutLine1;
        this.tvCutName = tvCutName;
        this.tvCutTitle2 = tvCutTitle2;
        this.tvCutLine2 = tvCutLine2;
    }
}

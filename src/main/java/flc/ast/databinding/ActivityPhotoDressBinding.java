/*
 * Abstract view binding for a photo dressing screen: back, image and save images, a StickerView
 * layered in the rlDress frame, a list named rvDress and a background label. A subclass hands the
 * seven views to the constructor, and screen code works on them through the public fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.StickerView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the views of one screen, in the order of their ids. Each field is assigned once and is
 * never replaced.
 */
public abstract class ActivityPhotoDressBinding extends ViewDataBinding {
    public final ImageView ivDressBack;
    public final ImageView ivDressImg;
    public final ImageView ivDressSave;
    public final StickerView stickerView;
    public final StkRelativeLayout rlDress;
    public final StkRecycleView rvDress;
    public final TextView tvDressBg;

    /**
     * The three leading ImageView arguments are matched by position. Swapping ivDressImg with
     * ivDressSave still compiles but gives the screen the wrong image to show.
     */
    public ActivityPhotoDressBinding(DataBindingComponent _bindingComponent, View _root
            , ImageView ivDressBack, ImageView ivDressImg, ImageView ivDressSave
            , StickerView stickerView, StkRelativeLayout rlDress, StkRecycleView rvDress
            , TextView tvDressBg) {
        // 0 observed fields; data changes trigger no rebind here.
        super((Object) _bindingComponent, _root, 0);
        this.ivDressBack = ivDressBack;
        this.ivDressImg = ivDressImg;
        this.ivDressSave = ivDressSave;
        this.stickerView = stickerView;
        this.rlDress = rlDress;
        this.rvDress = rvDress;
        this.tvDressBg = tvDressBg;
    }
}

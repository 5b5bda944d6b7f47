/*
 * Abstract view binding for a photo save screen. It holds fourteen views: back, screen and album
 * images, eight numbered print images in the llSavePrint layout (by their names), and two text
 * views for the screen and print save types. A subclass passes them to the constructor, and screen
 * code switches between the two save types through the public fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Holds the views of one screen, in the order of their ids. Each field is assigned once and is
 * never replaced.
 */
public abstract class ActivityPhotoSaveBinding extends ViewDataBinding {
    public final ImageView ivSaveBack;
    public final ImageView ivSaveScreen;
    /**
     * The eight print images are separate fields, not an array. Code that shows, hides or fills
     * them as a set must name all eight, from ivSavePrint1 to ivSavePrint8.
     */
    public final ImageView ivSavePrint1;
    public final ImageView ivSavePrint2;
    public final ImageView ivSavePrint3;
    public final ImageView ivSavePrint4;
    public final ImageView ivSavePrint5;
    public final ImageView ivSavePrint6;
    public final ImageView ivSavePrint7;
    public final ImageView ivSavePrint8;
    public final ImageView ivSaveAlbum;
    public final StkLinearLayout llSavePrint;
    /**
     * The two save-type labels share one type. Code that marks one as selected usually has to
     * clear the other as well.
     */
    public final TextView tvSaveTypeScreen;
    public final TextView tvSaveTypePrint;

    /**
     * The eleven ImageView arguments run from ivSaveBack to ivSaveAlbum and are matched only by
     * position. Shifting one argument moves every print image after it by one slot.
     */
    public ActivityPhotoSaveBinding(DataBindingComponent _bindingComponent, View _root
            , ImageView ivSaveBack, ImageView ivSaveScreen, ImageView ivSavePrint1
            , ImageView ivSavePrint2, ImageView ivSavePrint3, ImageView ivSavePrint4
            , ImageView ivSavePrint5, ImageView ivSavePrint6, ImageView ivSavePrint7
            , ImageView ivSavePrint8, ImageView ivSaveAlbum, StkLinearLayout llSavePrint
            , TextView tvSaveTypeScreen, TextView tvSaveTypePrint) {
        // 0 observed fields, so the binding does not watch any data.
        super((Object) _bindingComponent, _root, 0);
        this.ivSaveBack = ivSaveBack;
        this.ivSaveScreen = ivSaveScreen;
        this.ivSavePrint1 = ivSavePrint1;
        this.ivSavePrint2 = ivSavePrint2;
        this.ivSavePrint3 = ivSavePrint3;
        this.ivSavePrint4 = ivSavePrint4;
        this.ivSavePrint5 = ivSavePrint5;
        this.ivSavePrint6 = ivSavePrint6;
        this.ivSavePrint7 = ivSavePrint7;
        this.ivSavePrint8 = ivSavePrint8;
        this.ivSaveAlbum = ivSaveAlbum;
        this.llSavePrint = llSavePrint;
        this.tvSaveTypeScreen = tvSaveTypeScreen;
        this.tvSaveTypePrint = tvSaveTypePrint;
    }
}

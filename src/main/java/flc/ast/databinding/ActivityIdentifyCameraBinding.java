/*
 * Abstract view binding for a camera capture screen with nineteen views. It holds the CameraView,
 * six images (album, back, flash, camera switch, capture and a card prompt), two frame layouts and
 * ten text views. The ten text views are four mode labels, a matching line view for each label, a
 * scan line and a tip. A subclass passes every view to the constructor, and screen code toggles
 * the labels and frames through the public fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the views of one screen, in the order of their ids. Each field is assigned once and is
 * never replaced.
 */
public abstract class ActivityIdentifyCameraBinding extends ViewDataBinding {
    public final CameraView cameraView;
    public final ImageView ivAlbum;
    public final ImageView ivBack;
    public final ImageView ivFlash;
    public final ImageView ivRotateCam;
    public final ImageView ivCapture;
    public final ImageView ivSfzPrompt;
    /**
     * Two frame layouts: rlIdentifyFrame for the animal, plant and car modes and rlIdCardFrame for
     * the card mode, going by their names.
     */
    public final StkRelativeLayout rlIdentifyFrame;
    public final StkRelativeLayout rlIdCardFrame;
    /**
     * Each label from tvAnimal to tvIdCard has a line view further down with the same stem. Code
     * that highlights a label has to change both views of the pair.
     */
    public final TextView tvAnimal;
    public final TextView tvPlant;
    public final TextView tvCar;
    public final TextView tvIdCard;
    public final TextView tvAnimalLine;
    public final TextView tvPlantLine;
    public final TextView tvCarLine;
    public final TextView tvIdCardLine;
    public final TextView tvScanLine;
    public final TextView tvTip;

    /**
     * The ten TextView arguments run from tvAnimal to tvTip and are matched only by position. A
     * reordered call compiles and silently swaps labels, lines or the tip.
     */
    public ActivityIdentifyCameraBinding(DataBindingComponent _bindingComponent, View _root
            , CameraView cameraView, ImageView ivAlbum, ImageView ivBack, ImageView ivFlash
            , ImageView ivRotateCam, ImageView ivCapture, ImageView ivSfzPrompt
            , StkRelativeLayout rlIdentifyFrame, StkRelativeLayout rlIdCardFrame, TextView tvAnimal
            , TextView tvPlant, TextView tvCar, TextView tvIdCard, TextView tvAnimalLine
            , TextView tvPlantLine, TextView tvCarLine, TextView tvIdCardLine, TextView tvScanLine
            , TextView tvTip) {
        // With 0 observed fields, nothing in this binding reacts to data changes.
        super((Object) _bindingComponent, _root, 0);
        this.cameraView = cameraView;
        this.ivAlbum = ivAlbum;
        this.ivBack = ivBack;
        this.ivFlash = ivFlash;
        this.ivRotateCam = ivRotateCam;
        this.ivCapture = ivCapture;
        this.ivSfzPrompt = ivSfzPrompt;
        this.rlIdentifyFrame = rlIdentifyFrame;
        this.rlIdCardFrame = rlIdCardFrame;
        this.tvAnimal = tvAnimal;
        this.tvPlant = tvPlant;
        this.tvCar = tvCar;
        this.tvIdCard = tvIdCard;
        this.tvAnimalLine = tvAnimalLine;
        this.tvPlantLine = tvPlantLine;
        this.tvCarLine = tvCarLine;
        this.tvIdCardLine = tvIdCardLine;
        this.tvScanLine = tvScanLine;
        this.tvTip = tvTip;
    }
}

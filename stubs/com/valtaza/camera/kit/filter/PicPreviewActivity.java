// Stands in for the camera kit's picture preview screen (com.valtaza.camera.kit, not in the first
// commit): the picture and watermark handed over in static fields, and the shown result.
package com.valtaza.camera.kit.filter;

import android.graphics.Bitmap;

import com.otaliastudios.cameraview.PictureResult;
import com.valtaza.camera.kit.databinding.ActivityCkPicPreviewBinding;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class PicPreviewActivity extends BaseNoModelActivity<ActivityCkPicPreviewBinding> {
    public static PictureResult sPicResult;
    public static Bitmap watermarkBitmap;
    public static float watermarkLeftRate;
    public static float watermarkTopRate;
    public Bitmap mRetBitmap;
}

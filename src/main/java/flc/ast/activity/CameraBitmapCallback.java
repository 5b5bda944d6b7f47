/*
 * Receives the bitmap the camera view delivers after a capture and runs a BitmapSaveCallback
 * through RxUtil, which saves the bitmap and then opens the result screen.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.otaliastudios.cameraview.BitmapCallback;

import stark.common.basic.utils.RxUtil;

public final class CameraBitmapCallback implements BitmapCallback {

    public final com.valtaza.camera.kit.base.CameraEventDispatcher owner;

    public CameraBitmapCallback(com.valtaza.camera.kit.base.CameraEventDispatcher owner) {
        this.owner = owner;
    }

    @Override // com.otaliastudios.cameraview.BitmapCallback
    public final void onBitmapReady(Bitmap bitmap) {
        // The save callback keeps this instance so it can reach the owning activity later.
        BitmapSaveCallback bitmapSaveCallback = new BitmapSaveCallback(this, bitmap);
        RxUtil.create(bitmapSaveCallback);
    }
}

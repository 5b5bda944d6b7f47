/*
 * Receives the bitmap that CameraView delivers and passes it, wrapped with this callback in an
 * IdentifyCameraResultCallback, to RxUtil.create; the dispatcher is kept in a public field so that
 * helper can read it.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.otaliastudios.cameraview.BitmapCallback;
import com.valtaza.camera.kit.base.CameraEventDispatcher;

import stark.common.basic.utils.RxUtil;

public final class BitmapReadyCallback implements BitmapCallback {
    public final CameraEventDispatcher dispatcher;

    public BitmapReadyCallback(CameraEventDispatcher cameraEventDispatcher) {
        this.dispatcher = cameraEventDispatcher;
    }

    @Override // com.otaliastudios.cameraview.BitmapCallback
    public final void onBitmapReady(Bitmap bitmap) {
        RxUtil.create(new IdentifyCameraResultCallback(this, bitmap));
    }
}

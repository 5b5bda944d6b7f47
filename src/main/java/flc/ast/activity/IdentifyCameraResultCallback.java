/*
 * Saves a captured bitmap and sends the saved file on from IdentifyCameraActivity. doBackground
 * writes the bitmap as PNG to a new path from FileUtil.generateFilePath under /myTemp and emits
 * that path. accept then dismisses the activity's dialog and picks the target from the static
 * IdentifyCameraActivity.kind.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.valtaza.camera.kit.base.CameraEventDispatcher;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class IdentifyCameraResultCallback implements RxUtil.Callback {
    public final Bitmap bitmap;
    public final BitmapReadyCallback holder;

    public IdentifyCameraResultCallback(BitmapReadyCallback bitmapReadyCallback, Bitmap bitmap) {
        this.holder = bitmapReadyCallback;
        this.bitmap = bitmap;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        String str = (String) obj;
        // The dispatcher's activity must be an IdentifyCameraActivity. Its dialog is dismissed
        // before the kind check, so it closes even when kind matches no case.
        CameraEventDispatcher cameraCallback = this.holder.dispatcher;
        ((IdentifyCameraActivity) cameraCallback.activity).dismissDialog();
        // Kinds 0, 1 and 2 go to gotoIdentifyFrom with codes 1, 2 and 3, so kind 1 passes 2 and
        // the path. Kind 3 goes to gotoSfzFrom, and any other kind stops here.
        int i = IdentifyCameraActivity.kind;
        IdentifyCameraActivity activity = (IdentifyCameraActivity) cameraCallback.activity;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return;
                    }
                    IdentifyCameraActivity.gotoSfzFrom(activity, str);
                    return;
                }
                IdentifyCameraActivity.gotoIdentifyFrom(activity, 3, str);
                return;
            }
            IdentifyCameraActivity.gotoIdentifyFrom(activity, 2, str);
            return;
        }
        IdentifyCameraActivity.gotoIdentifyFrom(activity, 1, str);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        String generateFilePath = FileUtil.generateFilePath("/myTemp", ".png");
        Bitmap bitmap = this.bitmap;
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
        File file = FileUtils.getFileByPath(generateFilePath);
        ImageUtils.save(bitmap, file, compressFormat);
        observableEmitter.onNext(generateFilePath);
    }
}

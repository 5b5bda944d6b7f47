/*
 * Saves a camera bitmap as a PNG file and then opens DiscriminateActivity on it. doBackground
 * writes the image and emits the file path. accept receives that path, closes the progress dialog
 * of the PhotoCameraActivity reached through the owner chain, and passes the path on through
 * static fields.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class BitmapSaveCallback implements RxUtil.Callback {

    public final CameraBitmapCallback owner;
    public final Bitmap bitmap;

    public BitmapSaveCallback(CameraBitmapCallback cameraBitmapCallback, Bitmap bitmap) {
        this.owner = cameraBitmapCallback;
        this.bitmap = bitmap;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object t) {
        String str = (String) t;
        CameraBitmapCallback cameraCallback = this.owner;
        ((PhotoCameraActivity) cameraCallback.owner.activity).dismissDialog();
        // Both static fields are set before the screen is started, and kind 0 is the value this
        // capture path uses.
        DiscriminateActivity.kind = 0;
        DiscriminateActivity.imgPath = str;
        ((PhotoCameraActivity) cameraCallback.owner.activity).startActivity(DiscriminateActivity.class);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter emitter) {
        Bitmap bitmap = this.bitmap;
        // The path comes from FileUtil under /myTemp with a .png suffix; the same string is
        // emitted, so accept opens the file just written.
        String path = FileUtil.generateFilePath("/myTemp", ".png");
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        File file = FileUtils.getFileByPath(path);
        ImageUtils.save(bitmap, file, format);
        emitter.onNext(path);
    }
}

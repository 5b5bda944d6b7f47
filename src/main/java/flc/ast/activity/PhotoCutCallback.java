/*
 * Crops the photo shown in PhotoCutActivity to the crop view's rectangle in the background. It
 * then passes the cropped bitmap and the selected color to PhotoDressActivity through static
 * fields and opens that screen.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PhotoCutCallback implements RxUtil.Callback {

    public final PhotoCutActivity activity;

    public PhotoCutCallback(PhotoCutActivity photoCutActivity) {
        this.activity = photoCutActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object t) {
        Bitmap bitmap = (Bitmap) t;
        PhotoCutActivity cutActivity = this.activity;
        cutActivity.dismissDialog();
        PhotoDressActivity.myBitmap = bitmap;
        PhotoDressActivity.myColor = PhotoCutActivity.getSelColor(cutActivity);
        cutActivity.startActivity(PhotoDressActivity.class);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter emitter) {
        PhotoCutActivity cutActivity = this.activity;
        RectF cropRect = cutActivity.mDataBinding.cropView.getCropRect();
        // The nine values of the image view's matrix describe how the bitmap is scaled and moved
        // on screen.
        Matrix matrix = cutActivity.mDataBinding.imageViewTouch.getImageViewMatrix();
        float[] values = new float[9];
        matrix.getValues(values);
        // Map the crop rectangle from view space into bitmap space
        device.DeviceInfo converted = new device.DeviceInfo(values).inverseMatrix();
        Matrix mappedMatrix = new Matrix();
        mappedMatrix.setValues(converted.copyMatrix());
        mappedMatrix.mapRect(cropRect);
        // For example, with the image scaled by 2 and not moved, a view rectangle from (100,100)
        // to (300,300) maps to (50,50)–(150,150), giving a 100 by 100 crop. Fractions are dropped
        // by the int casts, and a rectangle reaching past the bitmap makes createBitmap throw.
        emitter.onNext(Bitmap.createBitmap(PhotoCutActivity.getImgBitmap(cutActivity), (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height()));
    }
}

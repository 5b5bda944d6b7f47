/*
 * Renders the rlDress view into a bitmap in the background, then hands it to PhotoSaveActivity
 * through its static myBitmap and opens that screen.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PhotoDressCallback implements RxUtil.Callback {

    /**
     * Holds the DressSaveRunner; both methods reach the screen through its activity field.
     */
    public final DressSaveRunner activity;

    public PhotoDressCallback(DressSaveRunner dressSaveRunner) {
        this.activity = dressSaveRunner;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object t) {
        Bitmap bitmap = (Bitmap) t;
        DressSaveRunner runner = this.activity;
        runner.activity.dismissDialog();
        PhotoSaveActivity.myBitmap = bitmap;
        runner.activity.startActivity(PhotoSaveActivity.class);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter emitter) {
        // The bitmap captures the view as it is currently laid out, including everything drawn on
        // it.
        emitter.onNext(ImageUtils.view2Bitmap(this.activity.activity.mDataBinding.rlDress));
    }
}

/*
 * Finishes a crop in two steps. doBackground clips the bitmap from the activity's clip view and
 * emits it, and accept receives it, closes the dialog and ends the activity with a result.
 */
package com.valtaza.usersysui.lib.base;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class CropImgCallback implements RxUtil.Callback {
    public final CropImgActivity activity;

    public CropImgCallback(CropImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object t) {
        Bitmap bmp = (Bitmap) t;
        CropImgActivity a = activity;
        a.dismissDialog();
        // setResult carries no data intent, so the cropped bitmap reaches the caller only through
        // the static sRetBmp.
        CropImgActivity.sRetBmp = bmp;
        a.setResult(-1);
        a.finish();
    }

    @Override
    public final void doBackground(ObservableEmitter e) {
        e.onNext(activity.mDataBinding.clipImgView.clip());
    }
}

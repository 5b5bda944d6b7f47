// Stands in for the user-system UI module's avatar crop screen (com.valtaza.usersysui, not in the
// first commit): cancel closes it, confirm crops in the background and hands the picture back in
// sRetBmp.
package com.valtaza.usersysui.lib.base;

import android.graphics.Bitmap;
import android.view.View;

import com.valtaza.usersysui.lib.databinding.ActivityUsuCropImgBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.RxUtil;

public abstract class CropImgActivity extends BaseNoModelActivity<ActivityUsuCropImgBinding> {
    public static Bitmap sRetBmp;

    public static void onCancelClick(CropImgActivity activity, View view) {
        activity.finish();
    }

    public static void onConfirmClick(CropImgActivity activity, View view) {
        activity.showDialog("");
        RxUtil.create(new CropImgCallback(activity));
    }
}

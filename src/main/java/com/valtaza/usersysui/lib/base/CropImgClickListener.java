/*
 * Routes a click on the crop screen by the index given at construction: 0 cancels, and any other
 * value confirms.
 */
package com.valtaza.usersysui.lib.base;

import android.view.View;

public final class CropImgClickListener implements View.OnClickListener {
    public final int index;
    public final CropImgActivity activity;

    public CropImgClickListener(CropImgActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                CropImgActivity.onCancelClick(activity, view);
                return;
            }
            // Every index but 0 ends up here, so an unexpected index confirms rather than cancels.
            default: {
                CropImgActivity.onConfirmClick(activity, view);
            }
        }
    }
}

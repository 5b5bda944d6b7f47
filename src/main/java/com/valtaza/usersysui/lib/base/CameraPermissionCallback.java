/*
 * Runs once camera permission is granted. It builds an image-capture intent, has the fragment
 * create a new image URI and store it, passes that URI as the "output" extra, and starts the
 * capture so its result comes back to the fragment.
 */
package com.valtaza.usersysui.lib.base;

import android.content.Intent;

import stark.common.basic.utils.StkPermissionHelper;

public final class CameraPermissionCallback extends StkPermissionHelper.ACallback {
    public final BaseUserCenterFragment fragment;

    public CameraPermissionCallback(BaseUserCenterFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onGranted() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.addFlags(2);
        BaseUserCenterFragment f = fragment;
        // The URI must be stored with setImageUri before getImageUri reads it back on the next
        // line. The outcome then arrives at the fragment's onActivityResult with request code 2.
        BaseUserCenterFragment.setImageUri(f, BaseUserCenterFragment.createImageUri(f));
        intent.putExtra("output", BaseUserCenterFragment.getImageUri(f));
        f.startActivityForResult(intent, 2);
    }
}

/*
 * Sets up the IdentifyCameraActivity's camera view once the permission is granted, through the
 * static initCameraViewFrom bridge.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class IdentifyCameraPermissionCallback extends StkPermissionHelper.ACallback {
    public final IdentifyCameraActivity activity;

    public IdentifyCameraPermissionCallback(IdentifyCameraActivity identifyCameraActivity) {
        this.activity = identifyCameraActivity;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        IdentifyCameraActivity.initCameraViewFrom(this.activity);
    }
}

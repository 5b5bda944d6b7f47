/*
 * Starts the camera preview once the camera permission is granted; onGranted is the only method
 * overridden here.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class CameraPermissionCallback extends StkPermissionHelper.ACallback {

    public final PhotoCameraActivity activity;

    public CameraPermissionCallback(PhotoCameraActivity photoCameraActivity) {
        this.activity = photoCameraActivity;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        PhotoCameraActivity cameraActivity = activity;
        PhotoCameraActivity.startCameraView(cameraActivity);
    }
}

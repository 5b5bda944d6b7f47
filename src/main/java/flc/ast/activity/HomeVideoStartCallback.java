/*
 * Once the permission is granted, loads the activity's video data through
 * HomeVideoActivity.callGetData.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class HomeVideoStartCallback extends StkPermissionHelper.ACallback {
    public final HomeVideoActivity activity;

    public HomeVideoStartCallback(HomeVideoActivity homeVideoActivity) {
        this.activity = homeVideoActivity;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        HomeVideoActivity.callGetData(this.activity);
    }
}

/*
 * Once the permission is granted, shows the activity's loading dialog and starts a DeleteMediaTask
 * built from this callback. The callback carries the activity and the path given at construction.
 */
package flc.ast.activity;

import flc.ast.R;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public final class HomeVideoPermissionCallback extends StkPermissionHelper.ACallback {
    public final HomeVideoActivity activity;
    public final String path;

    public HomeVideoPermissionCallback(HomeVideoActivity homeVideoActivity, String str) {
        this.activity = homeVideoActivity;
        this.path = str;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        HomeVideoActivity homeVideoActivity = this.activity;
        homeVideoActivity.showDialog(homeVideoActivity.getString(R.string.ast_loading));
        RxUtil.create(new DeleteMediaTask(this));
    }
}

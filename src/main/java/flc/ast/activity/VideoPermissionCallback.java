/*
 * Starts a video rename once permission is granted. onGranted shows the renaming dialog on the
 * activity, then launches RenameVideoTask with this callback, which reads path and newName from
 * these fields.
 */
package flc.ast.activity;

import flc.ast.R;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public final class VideoPermissionCallback extends StkPermissionHelper.ACallback {
    public final HomeVideoActivity activity;
    public final String path;
    public final String newName;

    public VideoPermissionCallback(HomeVideoActivity homeVideoActivity, String path, String newName) {
        this.activity = homeVideoActivity;
        this.path = path;
        this.newName = newName;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        HomeVideoActivity homeVideoActivity = this.activity;
        homeVideoActivity.showDialog(homeVideoActivity.getString(R.string.str_renaming));
        RxUtil.create(new RenameVideoTask(this));
    }
}

/*
 * Permission callback for the document screen: once access is granted, onGranted has the stored
 * HomeDocActivity load its data through the static callGetData hook.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class DocPermissionCallback extends StkPermissionHelper.ACallback {
    public final HomeDocActivity activity;

    public DocPermissionCallback(HomeDocActivity homeDocActivity) {
        this.activity = homeDocActivity;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        HomeDocActivity.callGetData(this.activity);
    }
}

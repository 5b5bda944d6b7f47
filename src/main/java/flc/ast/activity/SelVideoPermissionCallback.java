/*
 * Permission callback for SelVideoActivity: when the request is granted, it starts the activity's
 * data loading through callGetData.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelVideoPermissionCallback extends StkPermissionHelper.ACallback {

    public final SelVideoActivity activity;

    public SelVideoPermissionCallback(SelVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        // Loads the phone's videos into the list.
        SelVideoActivity.callGetData(this.activity);
    }
}

package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelVideoPermissionCallback extends StkPermissionHelper.ACallback {

    public final SelVideoActivity activity;

    public SelVideoPermissionCallback(SelVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        // This is called only for its effect. The returned Handler is not used.
        SelVideoActivity.getHandler(this.activity);
    }
}

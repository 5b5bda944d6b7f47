/*
 * Reports the end of an upload for the user-center fragment. Both outcomes first close the
 * progress dialog, then show an upload-failed or upload-succeeded toast whose text comes from
 * string resources.
 */
package com.valtaza.usersysui.lib.base;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.usersys.lib.oss.ObaCallback;
import com.valtaza.usersysui.lib.R;

public final class UserCenterUploadCallback extends ObaCallback {
    public final BaseUserCenterFragment fragment;

    public UserCenterUploadCallback(BaseUserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFail() {
        BaseUserCenterFragment f = fragment;
        f.dismissDialog();
        ToastUtils.showShort(R.string.usu_upload_fail);
    }

    @Override
    public final void onSuccess(String thumbUrl) {
        BaseUserCenterFragment f = fragment;
        f.dismissDialog();
        ToastUtils.showShort(R.string.usu_upload_succeed);
    }
}

/*
 * Follows up a user-center request. After closing the dialog, it reloads the user info through the
 * user API when the reply is true, and otherwise shows the message as a toast.
 */
package com.valtaza.usersysui.lib.base;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.usersys.lib.UserModule;

import listener.ResultListener;
import stark.common.basic.retrofit.INewReqRetCallback;

public final class UserCenterRefreshCallback implements ResultListener, INewReqRetCallback {
    public final BaseUserCenterFragment fragment;

    public UserCenterRefreshCallback(BaseUserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int code, String str, Object obj) {
        Boolean b = (Boolean) obj;
        BaseUserCenterFragment f = fragment;
        f.dismissDialog();
        // Only an explicit true triggers the reload. Both null and false fall through to the
        // toast.
        if (b != null && b) {
            UserModule.userApi().getUserInfo(f, null);
        } else {
            ToastUtils.showShort(str);
        }
    }
}

/*
 * One object fills several user-center listener roles. A dialog cancel is forwarded to
 * onDialogCancel, and a request result is cast to Boolean and passed on to onUpdateResult together
 * with its code and message.
 */
package com.valtaza.usersysui.lib.base;

import com.lxj.xpopup.interfaces.OnCancelListener;

import listener.ConfirmListener;
import listener.InputConfirmListener;
import stark.common.basic.retrofit.INewReqRetCallback;

public final class UserCenterCallback implements ConfirmListener, InputConfirmListener, OnCancelListener, INewReqRetCallback {
    public final BaseUserCenterFragment fragment;

    public UserCenterCallback(BaseUserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        BaseUserCenterFragment.onDialogCancel(fragment);
    }

    @Override
    public void onResult(int code, String str, Object obj) {
        // The payload is forwarded without a null check, so onUpdateResult may receive a null
        // Boolean.
        Boolean b = (Boolean) obj;
        BaseUserCenterFragment.onUpdateResult(fragment, code, str, b);
    }
}

/*
 * Handles two replies in the delete-account flow, chosen by index. For index 0, a true reply
 * restarts the count-down and disables the get-code button. For any other index, a true reply
 * leads on to the delAccount request. A false or null reply shows the message as a toast.
 */
package com.valtaza.usersysui.lib.base;

import app.callbacks.ListenerAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.usersys.lib.UserModule;

import stark.common.basic.retrofit.INewReqRetCallback;

public final class DelAccountCallback implements INewReqRetCallback {
    public final int index;
    public final BaseUserDelAccountFragment fragment;

    public DelAccountCallback(BaseUserDelAccountFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(int code, String str, Object obj) {
        switch (index) {
            case 0: {
                Boolean b = (Boolean) obj;
                BaseUserDelAccountFragment f = fragment;
                f.dismissDialog();
                // Only an explicit true counts as success. Both null and false show str as a
                // toast.
                if (b != null && b) {
                    BaseUserDelAccountFragment.getCountDownTimer(f).restart();
                    BaseUserDelAccountFragment.getCodeButton(f).setEnabled(false);
                } else {
                    ToastUtils.showShort(str);
                }
                return;
            }
            default: {
                // The dialog stays open on success because the delAccount request follows at once.
                // It is dismissed here only on failure.
                Boolean b = (Boolean) obj;
                BaseUserDelAccountFragment f = fragment;
                if (b != null && b) {
                    UserModule.userApi().delAccount(f, new ListenerAdapter(this, 11));
                } else {
                    f.dismissDialog();
                    ToastUtils.showShort(str);
                }
            }
        }
    }
}

/*
 * Receives the outcome of a third-party login for its fragment, and both outcomes dismiss the
 * progress dialog first. A failure shows the message as a toast. A success either goes on to a
 * bind-phone fragment or finishes the host activity.
 */
package com.valtaza.usersysui.lib.base;

import com.blankj.utilcode.util.ToastUtils;

import java.util.Map;

import stark.common.basic.event.thirdlogin.IThirdLoginProxy;

public final class ThirdLoginCallback implements IThirdLoginProxy.ILoginCallback {
    public final BaseThirdLoginFragment fragment;

    public ThirdLoginCallback(BaseThirdLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(int code, String str) {
        BaseThirdLoginFragment f = fragment;
        f.dismissDialog();
        ToastUtils.showShort(str);
    }

    @Override
    public final void onSuccess(boolean hasPhone, Map map) {
        BaseThirdLoginFragment f = fragment;
        f.dismissDialog();
        // When hasPhone is true, the returned map is set on the bind-phone fragment before it is
        // shown. When it is false, the host activity finishes at once with result -1.
        if (hasPhone) {
            BaseBindPhoneFragment b = f.getBindPhoneFragment();
            b.setThirdInfoMap(map);
            BaseThirdLoginFragment.showBindPhoneFragment(f, b);
        } else {
            f.getActivity().setResult(-1);
            f.getActivity().finish();
        }
    }
}

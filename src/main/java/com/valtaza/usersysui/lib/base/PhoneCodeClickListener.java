/*
 * Dispatches clicks in the phone-code fragment by index: 0 asks for a code, 1 logs in, and any
 * other value runs the back handler.
 */
package com.valtaza.usersysui.lib.base;

import android.view.View;

public final class PhoneCodeClickListener implements View.OnClickListener {
    public final int index;
    public final BasePhoneCodeFragment fragment;

    public PhoneCodeClickListener(BasePhoneCodeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                BasePhoneCodeFragment.onGetCodeClick(fragment, view);
                return;
            case 1:
                BasePhoneCodeFragment.onLoginClick(fragment, view);
                return;
            // Back is the fallback, so any index other than 0 or 1 runs the back handler.
            default:
                BasePhoneCodeFragment.onBackClick(fragment, view);
                return;
        }
    }
}

/*
 * Sends clicks on the third-party login screen to the fragment by index: 0 starts the third-party
 * login, and any other index switches to phone login.
 */
package com.valtaza.usersysui.lib.base;

import android.view.View;

public final class ThirdLoginClickListener implements View.OnClickListener {
    public final int index;
    public final BaseThirdLoginFragment fragment;

    public ThirdLoginClickListener(BaseThirdLoginFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                BaseThirdLoginFragment.onLoginClick(fragment, view);
                return;
            default:
                BaseThirdLoginFragment.onPhoneLoginClick(fragment, view);
        }
    }
}

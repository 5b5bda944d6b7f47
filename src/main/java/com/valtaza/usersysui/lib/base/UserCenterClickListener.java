/*
 * Dispatches every clickable control of the user-center fragment to its handler by an index fixed
 * at construction. Indexes 0 to 7 run avatar, nickname, bind-phone, contact, logout,
 * delete-account, privacy and terms in that order, and any other index runs the back handler.
 */
package com.valtaza.usersysui.lib.base;

import android.view.View;

public final class UserCenterClickListener implements View.OnClickListener {
    public final int index;
    public final BaseUserCenterFragment fragment;

    /**
     * The index must match the view this listener is attached to, because one class serves nine
     * actions and nothing here checks the view.
     */
    public UserCenterClickListener(BaseUserCenterFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                BaseUserCenterFragment.onAvatarClick(fragment, view);
                return;
            case 1:
                BaseUserCenterFragment.onNicknameClick(fragment, view);
                return;
            case 2:
                BaseUserCenterFragment.onBindPhoneClick(fragment, view);
                return;
            case 3:
                BaseUserCenterFragment.onContactClick(fragment, view);
                return;
            case 4:
                BaseUserCenterFragment.onLogoutClick(fragment, view);
                return;
            case 5:
                BaseUserCenterFragment.onDelAccountClick(fragment, view);
                return;
            case 6:
                BaseUserCenterFragment.onPrivacyClick(fragment, view);
                return;
            case 7:
                BaseUserCenterFragment.onTermsClick(fragment, view);
                return;
            // Back is the fallback, so index 8 or any value outside 0 to 7 goes back.
            default:
                BaseUserCenterFragment.onBackClick(fragment, view);
        }
    }
}

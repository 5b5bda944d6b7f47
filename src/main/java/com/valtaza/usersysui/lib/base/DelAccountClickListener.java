/*
 * Maps clicks in the delete-account fragment to its handlers by index: 0 goes back, 1 asks for a
 * code, and any other value triggers account deletion.
 */
package com.valtaza.usersysui.lib.base;

import android.view.View;

public final class DelAccountClickListener implements View.OnClickListener {
    public final int index;
    public final BaseUserDelAccountFragment fragment;

    public DelAccountClickListener(BaseUserDelAccountFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                BaseUserDelAccountFragment.onBackClick(fragment, view);
                return;
            case 1:
                BaseUserDelAccountFragment.onGetCodeClick(fragment, view);
                return;
            // Any index above 1, or a negative one, lands here, so deletion is the fallback
            // action.
            default:
                BaseUserDelAccountFragment.onDelAccountClick(fragment, view);
        }
    }
}

/*
 * Drives the get-code button of the delete-account fragment from a count-down timer. Each tick
 * writes the remaining seconds as its label, and the end re-enables the button and restores its
 * get-code text.
 */
package com.valtaza.usersysui.lib.base;

import com.valtaza.usersysui.lib.R;

import stark.common.basic.utils.CountDownTimer;
import stark.common.basic.utils.ViewUtil;

public final class CountDownListener implements CountDownTimer.IListener {
    public final BaseUserDelAccountFragment fragment;

    public CountDownListener(BaseUserDelAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEnd() {
        BaseUserDelAccountFragment f = fragment;
        // Enabling here undoes the disable done in DelAccountCallback when a code request
        // succeeds, so a new code can be asked for only after the count-down finishes.
        BaseUserDelAccountFragment.getCodeButton(f).setEnabled(true);
        BaseUserDelAccountFragment.getCodeButton(f).setText(R.string.usu_get_code);
    }

    @Override
    public final void onUpdateTime(int downTime) {
        BaseUserDelAccountFragment f = fragment;
        // For downTime 42 the button reads "42s".
        ViewUtil.setViewText(BaseUserDelAccountFragment.getCodeButton(f), downTime + "s");
    }
}

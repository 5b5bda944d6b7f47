/*
 * Reacts to text edits in one of two fragments, chosen by index. Index 0 tells a
 * BasePhoneCodeFragment that its input changed. Any other index toggles the delete-account button
 * of a BaseUserDelAccountFragment based on the length of the text.
 */
package com.valtaza.usersysui.lib.base;

import android.text.Editable;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.view.StkTextWatcher;

public final class FieldTextWatcher extends StkTextWatcher {
    public final int index;
    /**
     * The field is typed as the shared base class because it holds either fragment. The index must
     * match the real type, or the casts below throw ClassCastException.
     */
    public final BaseNoModelFragment fragment;

    public FieldTextWatcher(BaseNoModelFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (index) {
            case 0: {
                BasePhoneCodeFragment.onInputChanged((BasePhoneCodeFragment) fragment);
                return;
            }
            default: {
                // The delete button is only enabled once at least four characters are entered
                int len = editable.toString().trim().length();
                BaseUserDelAccountFragment f = (BaseUserDelAccountFragment) fragment;
                if (len >= 4) {
                    BaseUserDelAccountFragment.getDelAccountButton(f).setEnabled(true);
                } else {
                    BaseUserDelAccountFragment.getDelAccountButton(f).setEnabled(false);
                }
            }
        }
    }
}

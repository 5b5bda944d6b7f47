// Stands in for the user-system UI module's delete-account page (com.valtaza.usersysui, not in the
// first commit): its buttons and code countdown. Sign-in is not offered, so no code is ever sent.
package com.valtaza.usersysui.lib.base;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.CountDownTimer;

public abstract class BaseUserDelAccountFragment extends BaseNoModelFragment<ViewDataBinding> {
    public TextView codeButton;
    public View delAccountButton;
    public CountDownTimer countDownTimer;

    public static TextView getCodeButton(BaseUserDelAccountFragment fragment) {
        return fragment.codeButton;
    }

    public static View getDelAccountButton(BaseUserDelAccountFragment fragment) {
        return fragment.delAccountButton;
    }

    public static CountDownTimer getCountDownTimer(BaseUserDelAccountFragment fragment) {
        return fragment.countDownTimer;
    }

    public static void onBackClick(BaseUserDelAccountFragment fragment, View view) {
        fragment.getActivity().onBackPressed();
    }

    public static void onGetCodeClick(BaseUserDelAccountFragment fragment, View view) {
    }

    public static void onDelAccountClick(BaseUserDelAccountFragment fragment, View view) {
    }
}

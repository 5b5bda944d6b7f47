// Stands in for the user-system UI module's verification-code page (com.valtaza.usersysui, not in
// the first commit): the send-code button, its countdown and handler. Sign-in is not offered, so
// no code is ever sent and login goes nowhere.
package com.valtaza.usersysui.lib.base;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BasePhoneCodeFragment extends BaseNoModelFragment<ViewDataBinding> {
    public TextView sendCodeView;
    public int countdownSeconds;
    public final Handler countdownHandler = new Handler(Looper.getMainLooper());
    public Runnable countdownRunnable;

    public static TextView getSendCodeView(BasePhoneCodeFragment fragment) {
        return fragment.sendCodeView;
    }

    public static int getCountdownSeconds(BasePhoneCodeFragment fragment) {
        return fragment.countdownSeconds;
    }

    public static void setCountdownSeconds(BasePhoneCodeFragment fragment, int seconds) {
        fragment.countdownSeconds = seconds;
    }

    public static Handler getCountdownHandler(BasePhoneCodeFragment fragment) {
        return fragment.countdownHandler;
    }

    public static Runnable getCountdownRunnable(BasePhoneCodeFragment fragment) {
        return fragment.countdownRunnable;
    }

    public static void onInputChanged(BasePhoneCodeFragment fragment) {
    }

    public static void onGetCodeClick(BasePhoneCodeFragment fragment, View view) {
    }

    public static void onLoginClick(BasePhoneCodeFragment fragment, View view) {
    }

    public static void onBackClick(BasePhoneCodeFragment fragment, View view) {
        fragment.getActivity().onBackPressed();
    }
}

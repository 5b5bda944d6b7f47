// Stands in for the user-system UI module's third-party login page (com.valtaza.usersysui, not in
// the first commit). Sign-in is not offered: login goes nowhere.
package com.valtaza.usersysui.lib.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseThirdLoginFragment extends BaseNoModelFragment<ViewDataBinding> {
    public abstract BaseBindPhoneFragment getBindPhoneFragment();

    public static void showBindPhoneFragment(BaseThirdLoginFragment fragment, BaseBindPhoneFragment bindPhoneFragment) {
        fragment.requireFragmentManager().beginTransaction().replace(fragment.getId(), bindPhoneFragment).commit();
    }

    public static void onLoginClick(BaseThirdLoginFragment fragment, View view) {
    }

    public static void onPhoneLoginClick(BaseThirdLoginFragment fragment, View view) {
    }
}

/*
 * Makes a span of the phone-login text clickable. Index 0 opens the privacy page and any other
 * index opens the terms page, both loaded from assets through BaseWebviewActivity with the
 * fragment's context.
 */
package com.valtaza.usersysui.lib.base;

import android.text.style.ClickableSpan;
import android.view.View;

import stark.common.basic.base.BaseWebviewActivity;

public final class PhoneLoginLinkSpan extends ClickableSpan {
    public final int index;
    public final BasePhoneLoginFragment fragment;

    public PhoneLoginLinkSpan(BasePhoneLoginFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                BaseWebviewActivity.openAssetPrivacy(fragment.getContext());
                return;
            }
            // Terms is the fallback for every index except 0.
            default:
                BaseWebviewActivity.openAssetTerms(fragment.getContext());
        }
    }
}

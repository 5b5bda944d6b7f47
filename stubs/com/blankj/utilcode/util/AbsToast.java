// Stands in for utilcode ToastUtils' base toast (private AbsToast): the Android toast, the maker it
// was made by and its view; applyLayoutDirection() lays the view out for the locale's direction,
// show() shows it, cancel() cancels it.
package com.blankj.utilcode.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.util.Locale;

public abstract class AbsToast {
    public final Toast toast;
    public final ToastMaker maker;
    public View view;

    protected AbsToast(ToastMaker maker) {
        this.maker = maker;
        this.toast = new Toast(Utils.getApp());
    }

    public void applyLayoutDirection() {
        if (view != null && TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    public abstract void show();

    public abstract void cancel();
}

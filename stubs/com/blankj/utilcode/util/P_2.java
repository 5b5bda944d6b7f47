// Stands in for utilcode ToastUtils' base toast (obfuscated names): the Android toast (a), the
// maker it was made by (b) and its view (c); c() lays the view out for the locale's direction,
// d() shows it, a() cancels it.
package com.blankj.utilcode.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.util.Locale;

public abstract class P_2 {
    public final Toast a;
    public final U_2 b;
    public View c;

    protected P_2(U_2 maker) {
        this.b = maker;
        this.a = new Toast(Utils.getApp());
    }

    public void c() {
        if (c != null && TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            c.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    public abstract void d();

    public abstract void a();
}

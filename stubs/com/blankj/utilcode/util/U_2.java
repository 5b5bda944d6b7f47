// Stands in for utilcode ToastUtils' private state (obfuscated names): the default toast maker (b)
// with its four icons (a: left, top, right, bottom; none set), and the toast shown last (c).
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public final class U_2 {
    public static final U_2 b = new U_2();
    public static WeakReference<P_2> c;
    public final Drawable[] a = new Drawable[4];
}

// Stands in for utilcode ToastUtils' private state: the default toast maker (DEFAULT_MAKER) with its
// four icons (left, top, right, bottom; none set), and a weak reference to the toast shown last.
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public final class ToastMaker {
    public static final ToastMaker DEFAULT_MAKER = new ToastMaker();
    public static WeakReference<AbsToast> lastToast;
    public final Drawable[] icons = new Drawable[4];
}

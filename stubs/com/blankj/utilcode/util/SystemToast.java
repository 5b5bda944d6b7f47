// Stands in for utilcode ToastUtils' system toast (private SystemToast): shown by the system for
// the short duration.
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class SystemToast extends AbsToast {
    public SystemToast(ToastMaker maker) {
        super(maker);
    }

    @Override
    public void show() {
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void cancel() {
        toast.cancel();
    }
}

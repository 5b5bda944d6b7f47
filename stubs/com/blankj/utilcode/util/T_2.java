// Stands in for utilcode ToastUtils' system toast (obfuscated name): shown by the system for the
// short duration.
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class T_2 extends P_2 {
    public T_2(U_2 maker) {
        super(maker);
    }

    @Override
    public void d() {
        a.setDuration(Toast.LENGTH_SHORT);
        a.show();
    }

    @Override
    public void a() {
        a.cancel();
    }
}

// Stands in for utilcode ToastUtils' cancel task (obfuscated name); kind 1 cancels the toast shown
// last.
package com.blankj.utilcode.util;

public final class a_2 implements Runnable {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        P_2 last = U_2.c != null ? U_2.c.get() : null;
        if (last != null) {
            last.a();
        }
        U_2.c = null;
    }
}

// Stands in for utilcode ToastUtils' cancel task (a private runnable): cancels the toast shown last.
package com.blankj.utilcode.util;

public final class CancelLastToastTask implements Runnable {
    @Override
    public void run() {
        AbsToast last = ToastMaker.lastToast != null ? ToastMaker.lastToast.get() : null;
        if (last != null) {
            last.cancel();
        }
        ToastMaker.lastToast = null;
    }
}

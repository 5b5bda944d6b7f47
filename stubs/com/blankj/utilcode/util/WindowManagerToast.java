// Stands in for utilcode ToastUtils' window-manager toast (private WindowManagerToast): the toast
// view is added to a window of the given type (0: the top activity's own window) for the short
// duration, then cancel() removes it. Without a window to add to, the system shows it.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

public final class WindowManagerToast extends AbsToast {
    private final int type;
    private WindowManager windowManager;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public WindowManagerToast(int type) {
        this(ToastMaker.DEFAULT_MAKER, type);
    }

    public WindowManagerToast(ToastMaker maker, int type) {
        super(maker);
        this.type = type;
    }

    @Override
    public void show() {
        Context context = Utils.getApp();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        if (type == 0) {
            Activity top = ActivityUtils.getTopActivity();
            if (top == null || view == null) {
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
                return;
            }
            context = top;
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
            params.token = top.getWindow().getDecorView().getWindowToken();
        } else {
            params.type = type;
        }
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        params.y = (int) (64 * context.getResources().getDisplayMetrics().density);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        try {
            windowManager.addView(view, params);
        } catch (RuntimeException e) {
            windowManager = null;
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        // The window toast is always removed after 2000 ms and placed 64 dp above the bottom,
        // centred; utilcode itself keeps it 2000 or 3500 ms by the toast's duration and uses the
        // toast's own gravity and offsets.
        handler.postDelayed(this::cancel, 2000);
    }

    @Override
    public void cancel() {
        handler.removeCallbacksAndMessages(null);
        if (windowManager != null) {
            try {
                windowManager.removeViewImmediate(view);
            } catch (RuntimeException ignored) {
            }
            windowManager = null;
        }
        toast.cancel();
    }
}

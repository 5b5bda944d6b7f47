// Stand-in for XPopup 2.x's AttachListPopupView (com.lxj.xpopup, not served): a small dialog listing the entries under
// the anchor view; tapping one closes it and reports the entry's position and text.
package com.lxj.xpopup.impl;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView {
    private final Dialog dialog;
    private final LinearLayout list;

    public AttachListPopupView(Context context, View atView, boolean hasShadowBg, final String[] data, int[] iconIds,
                               final OnSelectListener selectListener) {
        float dp = context.getResources().getDisplayMetrics().density;
        // Built as a Dialog with its own window, unlike XPopup, whose popup is a view added to the
        // activity's window, with its own animations and shadow.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * dp);
        list.setBackground(background);
        for (int i = 0; i < data.length; i++) {
            TextView item = new TextView(context);
            item.setText(data[i]);
            item.setTextColor(Color.parseColor("#333333"));
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            item.setPadding((int) (16 * dp), (int) (12 * dp), (int) (24 * dp), (int) (12 * dp));
            if (iconIds != null && i < iconIds.length) {
                item.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                item.setCompoundDrawablePadding((int) (8 * dp));
            }
            final int position = i;
            item.setOnClickListener(v -> {
                dialog.dismiss();
                if (selectListener != null) {
                    selectListener.onSelect(position, data[position]);
                }
            });
            list.addView(item, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setContentView(list);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!hasShadowBg) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        if (atView != null) {
            // Opens just below the anchor, moved left if it would run off the screen's right edge.
            int[] location = new int[2];
            atView.getLocationOnScreen(location);
            list.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.TOP | Gravity.START;
            attributes.x = Math.max(0, Math.min(location[0], screenWidth - list.getMeasuredWidth()));
            // XPopup itself opens the list above the anchor when there is too little room below
            // it; here y is always the anchor's bottom edge.
            attributes.y = location[1] + atView.getHeight();
            window.setAttributes(attributes);
        }
    }

    /** Touches outside the popup go to the screen behind it. */
    public AttachListPopupView touchThrough(boolean touchThrough) {
        if (touchThrough) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }
        return this;
    }

    /** Moves the popup so its middle is under the anchor's middle. */
    public AttachListPopupView centerHorizontal(View atView, boolean center) {
        if (center && atView != null) {
            int[] location = new int[2];
            atView.getLocationOnScreen(location);
            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            attributes.x = Math.max(0, location[0] + (atView.getWidth() - list.getMeasuredWidth()) / 2);
            dialog.getWindow().setAttributes(attributes);
        }
        return this;
    }

    /** The alignment of the entries' text (Gravity flags). */
    public AttachListPopupView setContentGravity(int gravity) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ((TextView) list.getChildAt(i)).setGravity(gravity | Gravity.CENTER_VERTICAL);
        }
        return this;
    }

    public AttachListPopupView show() {
        dialog.show();
        return this;
    }
}

// Stands in for the TitleBar library's view, which relays its own layout changes to itself.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class TitleBar extends FrameLayout implements View.OnLayoutChangeListener {
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        // The bar re-lays out its children whenever its own bounds change size.
        if (right - left != oldRight - oldLeft) {
            requestLayout();
        }
    }
}

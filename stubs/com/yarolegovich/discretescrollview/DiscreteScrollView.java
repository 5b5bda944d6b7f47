// Stands in for the DiscreteScrollView library's list view; notifyCurrentItemChanged() notifies the
// current-item listeners, of which the code registers none.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class DiscreteScrollView extends RecyclerView {
    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub only redraws; the library's calls its item-changed listeners.
     */
    public void notifyCurrentItemChanged() {
        invalidate();
    }
}

// Stands in for the DiscreteScrollView library's layout manager: the recycler proxy (C) and the
// extra layout space (g), obfuscated names kept.
package com.yarolegovich.discretescrollview;

import androidx.recyclerview.widget.RecyclerView;

import orientation.RecyclerViewProxy;

public class DiscreteScrollLayoutManager extends RecyclerView.LayoutManager {
    public RecyclerViewProxy C;
    public int g;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }
}

// Stands in for the DiscreteScrollView library's layout manager: the recycler proxy and the extra
// layout space.
package com.yarolegovich.discretescrollview;

import androidx.recyclerview.widget.RecyclerView;

import orientation.RecyclerViewProxy;

public class DiscreteScrollLayoutManager extends RecyclerView.LayoutManager {
    public RecyclerViewProxy recyclerViewProxy;
    public int extraLayoutSpace;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }
}

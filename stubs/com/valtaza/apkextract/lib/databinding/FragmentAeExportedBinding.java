// Stands in for the apkextract module's exported-list binding (com.valtaza.apkextract, not in the
// first commit): the list and its empty view.
package com.valtaza.apkextract.lib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAeExportedBinding extends ViewDataBinding {
    public final LayoutEmptyBinding emptyLayout;
    public final RecyclerView rvApp;

    protected FragmentAeExportedBinding(Object component, View root, int localFieldCount,
            LayoutEmptyBinding emptyLayout, RecyclerView rvApp) {
        super(component, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.rvApp = rvApp;
    }
}

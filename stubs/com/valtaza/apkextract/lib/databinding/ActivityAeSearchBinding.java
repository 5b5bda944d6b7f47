// Stands in for the apkextract module's search screen binding (com.valtaza.apkextract, not in the
// first commit): back button and search view.
package com.valtaza.apkextract.lib.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAeSearchBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final SearchView searchView;

    protected ActivityAeSearchBinding(Object component, View root, int localFieldCount, ImageView ivBack,
            SearchView searchView) {
        super(component, root, localFieldCount);
        this.ivBack = ivBack;
        this.searchView = searchView;
    }
}

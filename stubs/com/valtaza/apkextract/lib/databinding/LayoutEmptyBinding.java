// Stands in for the apkextract module's empty-list binding (com.valtaza.apkextract, not in the
// first commit): the "no data" view.
package com.valtaza.apkextract.lib.databinding;

import android.view.View;

public class LayoutEmptyBinding {
    public final View emptyView;

    public LayoutEmptyBinding(View emptyView) {
        this.emptyView = emptyView;
    }
}

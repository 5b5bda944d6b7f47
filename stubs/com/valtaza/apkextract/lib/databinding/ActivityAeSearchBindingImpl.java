// Stands in for the apkextract module's generated binding of activity_ae_search
// (com.valtaza.apkextract, not in the first commit): finds its views by id.
package com.valtaza.apkextract.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valtaza.apkextract.lib.R;

public class ActivityAeSearchBindingImpl extends ActivityAeSearchBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public ActivityAeSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.ivBack), root.findViewById(R.id.searchView));
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

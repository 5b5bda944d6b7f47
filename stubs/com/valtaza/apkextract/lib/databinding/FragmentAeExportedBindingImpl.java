// Stands in for the apkextract module's generated binding of fragment_ae_exported
// (com.valtaza.apkextract, not in the first commit): finds its views by id.
package com.valtaza.apkextract.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valtaza.apkextract.lib.R;

public class FragmentAeExportedBindingImpl extends FragmentAeExportedBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public FragmentAeExportedBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, new LayoutEmptyBinding(root.findViewById(R.id.emptyView)),
                root.findViewById(R.id.rvApp));
    }

    /**
     * Empty here, and hasPendingBindings always returns false; generated data bindings instead
     * mark themselves dirty and request a rebind.
     */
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

/*
 * Binding for the settings screen, whose only bound view is a back image. A single dirty bit,
 * guarded by the object's monitor, is set by invalidateAll and cleared by executeBindings, with
 * nothing else to bind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    /**
     * Maps the settings_back id to 1, the position of ivBack, the one bound view.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_back, 1);
    }

    public ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack) {
        super(bindingComponent, root, ivBack);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }
}

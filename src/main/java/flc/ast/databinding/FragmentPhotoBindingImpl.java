/*
 * Binding implementation for the photo tab layout with no bound variables. It forwards two views
 * to FragmentPhotoBinding and keeps only a dirty flag. invalidateAll sets the flag and asks for a
 * rebind, and executeBindings clears it without touching a view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkEvent1Container;

public class FragmentPhotoBindingImpl extends FragmentPhotoBinding {

    // View ids of the layout and their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Two ids map to indexes 1 and 2.
        sViewsWithIds.put(R.id.ivPhotoAdd, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
    }

    public FragmentPhotoBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container statContainer, ImageView addButton) {
        super(bindingComponent, root, statContainer, addButton);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // A rebind has nothing to apply beyond resetting the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 is enough to make hasPendingBindings return true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so no change marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags;
}

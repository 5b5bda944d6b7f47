/*
 * Binding implementation for the edit tab layout with no bound variables. It only hands eleven
 * views to the parent and keeps a dirty flag. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports whether the flag is set, and executeBindings clears it without
 * updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentEditBindingImpl extends FragmentEditBinding {

    // View ids of the layout and their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Eleven ids map to indexes 1 through 11. The kind ids listed go 0, 1, 2, 3, 4, then 6.
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.ivEditKind0, 2);
        sViewsWithIds.put(R.id.ivEditKind1, 3);
        sViewsWithIds.put(R.id.ivEditKind2, 4);
        sViewsWithIds.put(R.id.ivEditKind3, 5);
        sViewsWithIds.put(R.id.ivEditKind4, 6);
        sViewsWithIds.put(R.id.ivEditKind6, 7);
        sViewsWithIds.put(R.id.llMoreRecord, 8);
        sViewsWithIds.put(R.id.rvRecord, 9);
        sViewsWithIds.put(R.id.ivNoRecord, 10);
        sViewsWithIds.put(R.id.event5Container, 11);
    }

    public FragmentEditBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivEditKind3,
            ImageView ivEditKind6, ImageView ivEditKind0, ImageView ivNoRecord, ImageView ivEditKind2,
            ImageView ivEditKind4, ImageView ivEditKind1, StkLinearLayout llMoreRecord, StkRecycleView rvRecord) {
        // The parameter order differs from the index order above, with ivEditKind3 first among the
        // images. To match a view to its index, go by name, not position.
        super(bindingComponent, root, event1Container, event5Container, ivEditKind3, ivEditKind6, ivEditKind0,
                ivNoRecord, ivEditKind2, ivEditKind4, ivEditKind1, llMoreRecord, rvRecord);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock before requestRebind, so a check made during the
                // rebind request already sees it as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings, and false otherwise.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags;
}

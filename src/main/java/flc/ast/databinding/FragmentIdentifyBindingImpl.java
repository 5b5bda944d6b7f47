/*
 * Binding implementation for the identify tab layout with no bound variables. Eight views are
 * passed to the parent, and the class keeps a single dirty flag. invalidateAll raises the flag and
 * requests a rebind, hasPendingBindings reports it, and executeBindings lowers it without writing
 * to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentIdentifyBindingImpl extends FragmentIdentifyBinding {

    // View ids of the layout and their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ivIdentifyCamera takes index 1, ahead of the kind images, which appear in the order 0,
        // 2, 3, 1.
        sViewsWithIds.put(R.id.ivIdentifyCamera, 1);
        sViewsWithIds.put(R.id.ivIdentifyKind0, 2);
        sViewsWithIds.put(R.id.ivIdentifyKind2, 3);
        sViewsWithIds.put(R.id.ivIdentifyKind3, 4);
        sViewsWithIds.put(R.id.ivIdentifyKind1, 5);
        sViewsWithIds.put(R.id.llIdentifyMore, 6);
        sViewsWithIds.put(R.id.rvIdentify, 7);
        sViewsWithIds.put(R.id.event5Container, 8);
    }

    public FragmentIdentifyBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent5Container event5Container, ImageView ivIdentifyKind0, ImageView ivIdentifyKind2,
            ImageView ivIdentifyKind3, ImageView ivIdentifyKind1, ImageView ivIdentifyCamera,
            StkLinearLayout llIdentifyMore, StkRecycleView rvIdentify) {
        // The views reach the parent in parameter order, which does not follow the index order
        // above.
        super(bindingComponent, root, event5Container, ivIdentifyKind0, ivIdentifyKind2, ivIdentifyKind3,
                ivIdentifyKind1, ivIdentifyCamera, llIdentifyMore, rvIdentify);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so executing bindings only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use.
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
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted even though nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags;
}

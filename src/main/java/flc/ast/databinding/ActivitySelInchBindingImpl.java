package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Concrete binding for a layout with an event container, an image and a recycler. It keeps one
 * dirty-flag word: invalidateAll raises it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings lowers it. No variable or observable ever reaches the views.
 */
public class ActivitySelInchBindingImpl extends ActivitySelInchBinding  {

    // layout view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Three ids map to indexes 1 to 3, one for each child view.
        sViewsWithIds.put(R.id.ivSelInchBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.rvSelInch, 3);
    }

    /**
     * Hands the root and the three child views to the parent binding in the order received.
     */
    public ActivitySelInchBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container eventContainer, ImageView imageView, StkRecycleView recycleView) {
        super(bindingComponent, root, eventContainer, imageView, recycleView);
    }

    @Override
    public final void invalidateAll() {
        // Setting 1 marks a pending rebind that hasPendingBindings will report until it is
        // cleared.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released; the base class decides when executeBindings runs.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so nothing can dirty the binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The pending flag goes back to 0 and the views are left unchanged.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}

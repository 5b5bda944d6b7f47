/*
 * Keeps references to a layout's root and five child views, and tracks with one dirty-flag word
 * whether a rebind is pending. invalidateAll sets the flag and asks the ViewDataBinding base to
 * schedule a rebind. hasPendingBindings reports the flag, and executeBindings only clears it,
 * because no variables or observable fields feed any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import flc.ast.R;

public class ActivityIdentifyResultBindingImpl extends ActivityIdentifyResultBinding  {

    // layout view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indexes run 1 to 5 with no gaps. A lookup for an id that is not in the map returns the
        // SparseIntArray default of 0.
        sViewsWithIds.put(R.id.ivIdentifyResultBack, 1);
        sViewsWithIds.put(R.id.tvIdentifyName, 2);
        sViewsWithIds.put(R.id.tvIdentifyScore, 3);
        sViewsWithIds.put(R.id.tvIdentifyDesc, 4);
        sViewsWithIds.put(R.id.ivIdentifyResultImg, 5);
    }

    /**
     * Passes the root and the five child views straight to the base constructor, in the same
     * order.
     */
    public ActivityIdentifyResultBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, root, firstImage, secondImage, firstText, secondText, thirdText);
    }

    @Override
    public final void invalidateAll() {
        // This lock pairs with the ones in hasPendingBindings and executeBindings so the flag is
        // never read and written at once. The value 1 keeps hasPendingBindings true until
        // executeBindings sets it back to 0.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class schedules the rebind, which ends in
        // executeBindings.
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
        // Every id gets true back and the value is not stored, so no view changes as a result.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change callbacks never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so running the bindings means only clearing the
        // pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}

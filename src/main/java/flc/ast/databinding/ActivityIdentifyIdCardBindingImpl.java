/*
 * Binds a layout with four mapped view ids and passes its three images and one text view to the
 * parent. It carries no bound variables or fields. A dirty flag under synchronized(this) records
 * whether a rebind is pending, set by invalidateAll and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import flc.ast.R;

public class ActivityIdentifyIdCardBindingImpl extends ActivityIdentifyIdCardBinding {

    /**
     * View id to index 1 through 4, fixed in the static block.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIdCardBack, 1);
        sViewsWithIds.put(R.id.ivIdCardFront, 2);
        sViewsWithIds.put(R.id.ivIdCardReverse, 3);
        sViewsWithIds.put(R.id.tvIdentify, 4);
    }

    public ActivityIdentifyIdCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView ivPhoto, ImageView ivScan, TextView tvResult) {
        super(bindingComponent, root, ivBack, ivPhoto, ivScan, tvResult);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable as accepted while keeping none of them.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

}

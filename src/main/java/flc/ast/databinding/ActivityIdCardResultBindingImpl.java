/*
 * Binds a layout with twelve mapped view ids and hands the twelve views it receives, three images
 * and nine text views, to the parent. No variables or observable fields are bound, so this class
 * never writes to those views. A dirty flag under the instance lock tracks pending rebinds:
 * invalidateAll raises it and requests a rebind, and executeBindings lowers it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import flc.ast.R;

public class ActivityIdCardResultBindingImpl extends ActivityIdCardResultBinding {

    /**
     * Maps the twelve view ids to indices 1 through 12 in the static block.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * 0 means nothing pending; 1 is the only other value ever written.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIdResultBack, 1);
        sViewsWithIds.put(R.id.ivIdFront, 2);
        sViewsWithIds.put(R.id.ivIdNegative, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvSex, 5);
        sViewsWithIds.put(R.id.tvNation, 6);
        sViewsWithIds.put(R.id.tvBirth, 7);
        sViewsWithIds.put(R.id.tvAddress, 8);
        sViewsWithIds.put(R.id.tvIdNum, 9);
        sViewsWithIds.put(R.id.tvOffice, 10);
        sViewsWithIds.put(R.id.tvStartDate, 11);
        sViewsWithIds.put(R.id.tvCopy, 12);
    }

    public ActivityIdCardResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView ivFront, ImageView ivPortrait, TextView tvAddress, TextView tvBirth, TextView tvExtra, TextView tvGender, TextView tvIdNumber, TextView tvIssuer, TextView tvName, TextView tvNation, TextView tvValidity) {
        super(bindingComponent, root, ivBack, ivFront, ivPortrait, tvAddress, tvBirth, tvExtra, tvGender, tvIdNumber, tvIssuer, tvName, tvNation, tvValidity);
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change reaches requestRebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

}

/*
 * Binds a layout with three listed view ids and forwards its three views to the parent. One dirty
 * flag, read and written under synchronized(this), is the whole binding state. Because no
 * variables or fields are bound, a rebind only clears that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import flc.ast.R;

public class ActivityDiscriminateBindingImpl extends ActivityDiscriminateBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Set to 1 by invalidateAll and back to 0 by executeBindings; any nonzero value counts as
     * pending.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDiscriminateBack, 1);
        sViewsWithIds.put(R.id.ivDiscriminateImg, 2);
        sViewsWithIds.put(R.id.tvScanLine, 3);
    }

    public ActivityDiscriminateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView ivBack, com.valtaza.imgedit.view.imagezoom.ImageViewTouch ivImage, TextView tvResult) {
        super(bindingComponent, root, ivBack, ivImage, tvResult);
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
        // No observable field is registered, so this never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

}

/*
 * Binding for a screen with a back image and a video list, built from a layout that has no
 * variables. One dirty bit is its only state: invalidateAll raises it before asking for a rebind,
 * executeBindings drops it, and hasPendingBindings reads it, all on the same monitor.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelVideoBindingImpl extends ActivitySelVideoBinding {

    /**
     * The bound views by id; their ids ascend in the order of the constructor's views.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds 1 after invalidateAll and 0 after executeBindings; there is no other value.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sel_video_back, 1);
        sViewsWithIds.put(R.id.sel_video_list, 2);
    }

    public ActivitySelVideoBindingImpl(DataBindingComponent bindingComponent, View root
            , ImageView ivBack, StkRecycleView rvVideo) {
        super(bindingComponent, root
                , ivBack, rvVideo);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called after the bit is set and outside the lock, so the rebind it schedules already
        // sees work pending.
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
        // The layout has no variables.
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

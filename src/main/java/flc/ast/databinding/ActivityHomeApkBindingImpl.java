/*
 * Binds a layout with nine mapped view ids and hands the nine views it receives to the parent.
 * Nothing is bound from variables or observable fields. State is one dirty flag under the instance
 * lock: invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and
 * executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import flc.ast.R;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityHomeApkBindingImpl extends ActivityHomeApkBinding {

    /**
     * Index for each of the nine view ids, 1 through 9, set once in the static block.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivApkBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.allBak, 3);
        sViewsWithIds.put(R.id.allSys, 4);
        sViewsWithIds.put(R.id.allExport, 5);
        sViewsWithIds.put(R.id.rvApp, 6);
        sViewsWithIds.put(R.id.rvCollect, 7);
        sViewsWithIds.put(R.id.rvExport, 8);
        sViewsWithIds.put(R.id.ivApkEmpty, 9);
    }

    public ActivityHomeApkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, StkEvent1Container container, ImageView ivAdd, ImageView ivBack, StkRecycleView rvApp, StkRecycleView rvThreeApk, StkRecycleView rvThreeZip, TextView tvTitle1, TextView tvTitle2, TextView tvTitle3) {
        super(bindingComponent, root, container, ivAdd, ivBack, rvApp, rvThreeApk, rvThreeZip, tvTitle1, tvTitle2, tvTitle3);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock before requestRebind so a pending check made meanwhile already
            // sees it.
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
        // Every variable id is accepted and its value discarded.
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

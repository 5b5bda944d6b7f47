/*
 * Binds a layout with four mapped view ids and forwards its four views to the abstract parent. No
 * variable or observable field feeds it, so the only state is a dirty flag locked on the instance.
 * Raising it in invalidateAll and lowering it in executeBindings brackets the pending period that
 * hasPendingBindings reports.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import flc.ast.R;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityHomeDocBindingImpl extends ActivityHomeDocBinding {

    /**
     * Layout view id to index map, values 1 to 4, built at class load.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDocBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.rvDoc, 3);
        sViewsWithIds.put(R.id.ivDocEmpty, 4);
    }

    public ActivityHomeDocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, StkEvent1Container container, ImageView ivAdd, ImageView ivBack, StkRecycleView recyclerView) {
        super(bindingComponent, root, container, ivAdd, ivBack, recyclerView);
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
        // Field changes are never handled, so none schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

}

/*
 * Binds a layout with four mapped view ids, including a refresh layout, and forwards the four
 * views it receives to the parent. No variables or observable fields are bound. State is one dirty
 * flag under the instance lock: invalidateAll sets it and calls requestRebind, hasPendingBindings
 * tests it, and executeBindings clears it without writing any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.R;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityIdentifyMoreBindingImpl extends ActivityIdentifyMoreBinding {

    /**
     * Indices 1 to 4 for the four view ids, set once at class load.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIdentifyMoreBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rvIdentifyMore, 4);
    }

    public ActivityIdentifyMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, StkEvent1Container container, ImageView ivBack, SmartRefreshLayout refreshLayout, StkRecycleView recyclerView) {
        super(bindingComponent, root, container, ivBack, refreshLayout, recyclerView);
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
        // Any id is reported as handled; the value is dropped.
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

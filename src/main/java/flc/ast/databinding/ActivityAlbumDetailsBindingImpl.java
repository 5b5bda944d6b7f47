/*
 * Binds a layout whose six view ids are listed in a static table, passing the given views up to
 * the abstract parent that holds them. No variable or observable field is bound, so the only state
 * is one dirty flag guarded by the instance lock. invalidateAll raises the flag and requests a
 * rebind, executeBindings lowers it, and hasPendingBindings reads it in between.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import flc.ast.R;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityAlbumDetailsBindingImpl extends ActivityAlbumDetailsBinding {

    /**
     * Maps each layout view id to an index, 1 through 6, built once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAlbumDetailsBack, 1);
        sViewsWithIds.put(R.id.tvAlbumDetailsTitle, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.rvAlbumDetails, 4);
        sViewsWithIds.put(R.id.ivAlbumDetailsEmpty, 5);
        sViewsWithIds.put(R.id.ivAddPicture, 6);
    }

    public ActivityAlbumDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, StkEvent1Container container, ImageView ivAdd, ImageView ivBack, ImageView ivEdit, StkRecycleView recyclerView, TextView tvTitle) {
        super(bindingComponent, root, container, ivAdd, ivBack, ivEdit, recyclerView, tvTitle);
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
        // Accepts any id and drops the value, reporting success.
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

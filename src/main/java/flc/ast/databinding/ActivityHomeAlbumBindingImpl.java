/*
 * Binds a layout with five mapped view ids and passes the five views it receives up to the parent.
 * No variables or fields are bound; a dirty flag under synchronized(this) alone tracks whether a
 * rebind is due. invalidateAll raises it and calls requestRebind, while executeBindings lowers it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import flc.ast.R;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityHomeAlbumBindingImpl extends ActivityHomeAlbumBinding {

    /**
     * View id to index table, 1 through 5, filled once at class load.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAlbumBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.rvAlbum, 3);
        sViewsWithIds.put(R.id.ivAlbumEmpty, 4);
        sViewsWithIds.put(R.id.add, 5);
    }

    public ActivityHomeAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, StkEvent1Container container, ImageView ivAdd, ImageView ivBack, ImageView ivEdit, StkRecycleView recyclerView) {
        super(bindingComponent, root, container, ivAdd, ivBack, ivEdit, recyclerView);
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
        // Returns true for every variable id without keeping the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False: field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

}

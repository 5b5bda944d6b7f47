/*
 * Binding implementation for the video upend screen layout, which has no bound variables. The
 * constructor hands the views to the parent, and the only state kept here is a dirty flag.
 * invalidateAll sets the flag and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view. A rebind therefore changes nothing on
 * screen.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import flc.ast.R;

public class ActivityVideoUpendBindingImpl extends ActivityVideoUpendBinding {

    // View ids of the layout and their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indexes run from 1 to 8, one per id. A repeated id would overwrite its earlier index in
        // the SparseIntArray.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivUpendBack, 1);
        sViewsWithIds.put(R.id.ivUpendSave, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.ivCutPlay, 4);
        sViewsWithIds.put(R.id.sbProgress, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.tvNormal, 7);
        sViewsWithIds.put(R.id.tvUpend, 8);
    }

    public ActivityVideoUpendBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, SeekBar seekBar, TextView firstText, TextView secondText,
            TextView thirdText, VideoView videoView) {
        // The views are passed on in the order they arrive, so the parent constructor's parameter
        // order decides which field each one fills.
        super(bindingComponent, root, firstImage, secondImage, thirdImage, seekBar, firstText, secondText, thirdText,
                videoView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no view here depends on a variable.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, so any nonzero value means a rebind is pending until
                // executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the writers gives a consistent view of the flag
            // across threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables to store, yet every id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags;
}

package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Binds a layout with a video view, a seek bar, a recycler, four images and a text view, and holds
 * no bound data. The dirty flag is its only state. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without altering any view.
 */
public class ActivityVideoSplitBindingImpl extends ActivityVideoSplitBinding  {

    // layout view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Eight ids map to indexes 1 to 8, one for each child view the constructor takes.
        sViewsWithIds.put(R.id.ivSplitBack, 1);
        sViewsWithIds.put(R.id.ivSplit, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.ivCutPlay, 4);
        sViewsWithIds.put(R.id.sbProgress, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.ivSplitAdd, 7);
        sViewsWithIds.put(R.id.rvSplit, 8);
    }

    /**
     * Forwards the root and eight child views (four images, a recycler, a seek bar, a text and the
     * video view) to the parent binding.
     */
    public ActivityVideoSplitBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, ImageView fourthImage, StkRecycleView recycleView,
            SeekBar seekBar, TextView textView, VideoView videoView) {
        super(bindingComponent, root, firstImage, secondImage, thirdImage, fourthImage, recycleView, seekBar,
                textView, videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 1 makes hasPendingBindings return true until executeBindings writes 0.
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled by the base class after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The check holds the same lock as the writes, so its answer matches the latest change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every id is accepted with true, and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The rebind amounts to zeroing the flag; the views are left as they are.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}

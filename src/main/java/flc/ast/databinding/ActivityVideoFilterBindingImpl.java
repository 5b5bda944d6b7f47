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
 * Binds a layout with a video view, a seek bar, a recycler, three images and a text view, and
 * carries no data of its own. A single dirty-flag word tracks pending work. invalidateAll sets it
 * and requests a rebind, hasPendingBindings checks it, and executeBindings resets it. None of them
 * change the views.
 */
public class ActivityVideoFilterBindingImpl extends ActivityVideoFilterBinding  {

    // layout view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Seven ids map to indexes 1 to 7, one per child view handed to the constructor.
        sViewsWithIds.put(R.id.ivFilterBack, 1);
        sViewsWithIds.put(R.id.ivFilterSave, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.ivCutPlay, 4);
        sViewsWithIds.put(R.id.sbProgress, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.rvFilter, 7);
    }

    /**
     * Passes the root and seven views (three images, a recycler, a seek bar, a text and the video
     * view) to the parent.
     */
    public ActivityVideoFilterBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, StkRecycleView recycleView, SeekBar seekBar,
            TextView textView, VideoView videoView) {
        super(bindingComponent, root, firstImage, secondImage, thirdImage, recycleView, seekBar, textView, videoView);
    }

    @Override
    public final void invalidateAll() {
        // After the flag is set to 1, hasPendingBindings answers true until the next
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind request goes through the base class once the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reading under the lock keeps the answer in step with invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any id is answered with true; the value is not retained.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so changes never schedule a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag returns to 0 and the rebind ends without touching a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}

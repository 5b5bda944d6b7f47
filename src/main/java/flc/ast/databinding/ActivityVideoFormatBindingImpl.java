package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import flc.ast.R;

/**
 * Binds a layout with a video view, a seek bar, three images and six text views. No variables or
 * observables are bound. State lives in mDirtyFlags: invalidateAll sets it to 1 and requests a
 * rebind, hasPendingBindings reports whether it is non-zero, and executeBindings puts it back to
 * 0. The views themselves are reached through the parent's fields.
 */
public class ActivityVideoFormatBindingImpl extends ActivityVideoFormatBinding  {

    // layout view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Eleven ids map to indexes 1 through 11, matching the eleven child views the constructor
        // receives.
        sViewsWithIds.put(R.id.ivFormatBack, 1);
        sViewsWithIds.put(R.id.ivFormatSave, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.ivCutPlay, 4);
        sViewsWithIds.put(R.id.sbProgress, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.tvMp4, 7);
        sViewsWithIds.put(R.id.tvMov, 8);
        sViewsWithIds.put(R.id.tvAvi, 9);
        sViewsWithIds.put(R.id.tvMkv, 10);
        sViewsWithIds.put(R.id.tv3gp, 11);
    }

    /**
     * Takes the root and eleven child views (three images, a seek bar, six texts and the video
     * view) and forwards them unchanged.
     */
    public ActivityVideoFormatBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, SeekBar seekBar, TextView firstText, TextView secondText,
            TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, VideoView videoView) {
        super(bindingComponent, root, firstImage, secondImage, thirdImage, seekBar, firstText, secondText, thirdText,
                fourthText, fifthText, sixthText, videoView);
    }

    @Override
    public final void invalidateAll() {
        // Marks the binding dirty. For example, the flag moves from 0 to 1, so the pending check
        // returns true until a rebind clears it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The base class is asked to schedule executeBindings after the flag is set.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Synchronized with the writers so the flag is never seen mid-update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // True comes back for every id, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field callbacks never dirty this binding, because nothing is observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; there is no bound value to push into a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}

package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import flc.ast.utils.MyCutView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Binds a layout with a video view, a seek bar, a custom cut view, a recycler, a linear container,
 * five images and nine text views, and holds no bound data. Its only state is mDirtyFlags.
 * invalidateAll sets it to 1 and requests a rebind through ViewDataBinding, hasPendingBindings
 * reports whether it is non-zero, and executeBindings clears it without updating any view.
 * Playback, seeking and cutting are driven by whoever uses the view fields, not by this binding.
 */
public class ActivityVideoCropBindingImpl extends ActivityVideoCropBinding  {

    // layout view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Nineteen ids map to indexes 1 through 19, each added once. The constructor likewise
        // takes nineteen child views.
        sViewsWithIds.put(R.id.ivCropBack, 1);
        sViewsWithIds.put(R.id.ivCutSave, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.cutView, 4);
        sViewsWithIds.put(R.id.ivCutPlay, 5);
        sViewsWithIds.put(R.id.sbProgress, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.ivCutBack, 8);
        sViewsWithIds.put(R.id.tvRotate, 9);
        sViewsWithIds.put(R.id.rotateIndicator, 10);
        sViewsWithIds.put(R.id.ivCutFinish, 11);
        sViewsWithIds.put(R.id.tvCrop, 12);
        sViewsWithIds.put(R.id.cropIndicator, 13);
        sViewsWithIds.put(R.id.llRotate, 14);
        sViewsWithIds.put(R.id.tv3, 15);
        sViewsWithIds.put(R.id.tv2, 16);
        sViewsWithIds.put(R.id.tv1, 17);
        sViewsWithIds.put(R.id.tv0, 18);
        sViewsWithIds.put(R.id.rvCrop, 19);
    }

    /**
     * Accepts the root and nineteen child views (five images, a linear layout, the cut view, a
     * recycler, a seek bar, nine texts and the video view) and forwards them in this order.
     */
    public ActivityVideoCropBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage,
            StkLinearLayout linearLayout, MyCutView cutView, StkRecycleView recycleView, SeekBar seekBar,
            TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
            TextView sixthText, TextView seventhText, TextView eighthText, TextView ninthText, VideoView videoView) {
        super(bindingComponent, root, firstImage, secondImage, thirdImage, fourthImage, fifthImage, linearLayout,
                cutView, recycleView, seekBar, firstText, secondText, thirdText, fourthText, fifthText, sixthText,
                seventhText, eighthText, ninthText, videoView);
    }

    @Override
    public final void invalidateAll() {
        // The write to 1 happens under the lock. For example, a check right after this returns
        // true; a check after executeBindings returns false.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The base class schedules the rebind; asking after the lock avoids holding it during that
        // call.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Locked so the flag value read matches the most recent set or clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true without storing anything, whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this binding never turns dirty from a field callback.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Finishing a rebind just zeroes the flag; no views are assigned.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}

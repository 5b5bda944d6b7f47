package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.R;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binds a layout built around a zoomable image, a crop view, a relative and a linear container, a
 * recycler and six text views. Its only bookkeeping is mDirtyFlags. invalidateAll sets it to 1 and
 * requests a rebind through the base class, hasPendingBindings checks for any non-zero value, and
 * executeBindings clears it. Because no variables or observables exist, a rebind never changes the
 * views; activities work with the views directly through the base fields.
 */
public class ActivityPhotoCutBindingImpl extends ActivityPhotoCutBinding  {

    // layout view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Thirteen ids map to indexes 1 to 13; each id is put once, so each one has exactly one
        // index.
        sViewsWithIds.put(R.id.ivPhotoCutBack, 1);
        sViewsWithIds.put(R.id.ivCutEnter, 2);
        sViewsWithIds.put(R.id.rlCutImg, 3);
        sViewsWithIds.put(R.id.imageViewTouch, 4);
        sViewsWithIds.put(R.id.cropView, 5);
        sViewsWithIds.put(R.id.tvCutTitle1, 6);
        sViewsWithIds.put(R.id.tvCutTitle2, 7);
        sViewsWithIds.put(R.id.tvCutLine1, 8);
        sViewsWithIds.put(R.id.tvCutLine2, 9);
        sViewsWithIds.put(R.id.llCutInfo, 10);
        sViewsWithIds.put(R.id.tvCutName, 11);
        sViewsWithIds.put(R.id.tvCutSize, 12);
        sViewsWithIds.put(R.id.rvCutColor, 13);
    }

    /**
     * Accepts the root and thirteen child views, and hands them to the base constructor in the
     * order they arrive.
     */
    public ActivityPhotoCutBindingImpl(DataBindingComponent bindingComponent, View root, ImageViewTouch imageViewTouch,
            ImageView firstImage, ImageView secondImage, StkLinearLayout linearLayout, CropImageView cropImageView,
            StkRelativeLayout relativeLayout, StkRecycleView recycleView, TextView firstText, TextView secondText,
            TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText) {
        super(bindingComponent, root, imageViewTouch, firstImage, secondImage, linearLayout, cropImageView,
                relativeLayout, recycleView, firstText, secondText, thirdText, fourthText, fifthText, sixthText);
    }

    @Override
    public final void invalidateAll() {
        // Writing 1 under the lock marks the binding dirty. For example, hasPendingBindings then
        // returns true, and it returns false again only after executeBindings writes 0.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Outside the lock, the base class is asked to schedule executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checking inside the lock gives a result consistent with the latest invalidateAll or
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Whatever id is passed, the call answers true and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so this always reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Pending work is dropped by zeroing the flag; the views keep whatever the activity set on
        // them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}

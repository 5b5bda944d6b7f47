package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Binds a layout of eleven image views, a linear container and two text views, and carries no
 * bound data. mDirtyFlags is its only state. invalidateAll sets it to 1 and requests a rebind,
 * hasPendingBindings reports whether it is non-zero, and executeBindings zeroes it without writing
 * to any view. The sequence is: invalidate raises the flag, the base class later runs
 * executeBindings, and the pending check then turns false.
 */
public class ActivityPhotoSaveBindingImpl extends ActivityPhotoSaveBinding  {

    // layout view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Fourteen ids map to indexes 1 to 14, one for each of the fourteen child views the
        // constructor takes.
        sViewsWithIds.put(R.id.ivSaveBack, 1);
        sViewsWithIds.put(R.id.ivSaveAlbum, 2);
        sViewsWithIds.put(R.id.ivSaveScreen, 3);
        sViewsWithIds.put(R.id.llSavePrint, 4);
        sViewsWithIds.put(R.id.ivSavePrint1, 5);
        sViewsWithIds.put(R.id.ivSavePrint2, 6);
        sViewsWithIds.put(R.id.ivSavePrint3, 7);
        sViewsWithIds.put(R.id.ivSavePrint4, 8);
        sViewsWithIds.put(R.id.ivSavePrint5, 9);
        sViewsWithIds.put(R.id.ivSavePrint6, 10);
        sViewsWithIds.put(R.id.ivSavePrint7, 11);
        sViewsWithIds.put(R.id.ivSavePrint8, 12);
        sViewsWithIds.put(R.id.tvSaveTypeScreen, 13);
        sViewsWithIds.put(R.id.tvSaveTypePrint, 14);
    }

    /**
     * Takes the root and fourteen child views (eleven images, one linear layout, two texts) and
     * passes them on in the same order.
     */
    public ActivityPhotoSaveBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage,
            ImageView sixthImage, ImageView seventhImage, ImageView eighthImage, ImageView ninthImage,
            ImageView tenthImage, ImageView eleventhImage, StkLinearLayout linearLayout, TextView firstText,
            TextView secondText) {
        super(bindingComponent, root, firstImage, secondImage, thirdImage, fourthImage, fifthImage, sixthImage,
                seventhImage, eighthImage, ninthImage, tenthImage, eleventhImage, linearLayout, firstText, secondText);
    }

    @Override
    public final void invalidateAll() {
        // The lock serializes this write with the read in hasPendingBindings and the clear in
        // executeBindings. The flag goes to 1, which means pending.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested through the base class once the flag is set.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true only while the flag is non-zero, which is between an invalidateAll and the
        // next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The variable is not kept, whatever id arrives, and the answer is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable fields are never registered, so there is nothing to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the flag is cleared; no expression is evaluated and no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}

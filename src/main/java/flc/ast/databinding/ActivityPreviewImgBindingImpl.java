package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;
import flc.ast.R;

/**
 * Concrete binding for a layout with a zoomable image and an image view. It adds only the
 * mDirtyFlags word: invalidateAll sets it to 1 and requests a rebind, hasPendingBindings tests it,
 * and executeBindings clears it to 0. No step changes the views.
 */
public class ActivityPreviewImgBindingImpl extends ActivityPreviewImgBinding  {

    // layout view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Two ids map to indexes 1 and 2, matching the two child views.
        sViewsWithIds.put(R.id.ivPreviewBack, 1);
        sViewsWithIds.put(R.id.imageViewTouch, 2);
    }

    /**
     * Forwards the root and both views to the abstract parent, which assigns its final fields.
     */
    public ActivityPreviewImgBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageViewTouch imageViewTouch, ImageView imageView) {
        super(bindingComponent, root, imageViewTouch, imageView);
    }

    @Override
    public final void invalidateAll() {
        // The flag is 1 from here until executeBindings, so pending checks answer true.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Synchronized so the check sees a complete write from the other two methods.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The call returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, field changes never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}

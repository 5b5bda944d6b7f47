package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.StickerView;

import flc.ast.R;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds a layout with three images, a sticker view, a relative container, a recycler and a text
 * view. No data is bound to them. The single mDirtyFlags word records whether a rebind is pending.
 * invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and executeBindings
 * resets it.
 */
public class ActivityPhotoDressBindingImpl extends ActivityPhotoDressBinding  {

    // layout view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Seven ids map to indexes 1 to 7, one for each of the seven child views in the
        // constructor.
        sViewsWithIds.put(R.id.ivDressBack, 1);
        sViewsWithIds.put(R.id.ivDressSave, 2);
        sViewsWithIds.put(R.id.rlDress, 3);
        sViewsWithIds.put(R.id.tvDressBg, 4);
        sViewsWithIds.put(R.id.ivDressImg, 5);
        sViewsWithIds.put(R.id.stickerView, 6);
        sViewsWithIds.put(R.id.rvDress, 7);
    }

    /**
     * Forwards the root and the seven child views unchanged to the parent binding.
     */
    public ActivityPhotoDressBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, StickerView stickerView, StkRelativeLayout relativeLayout,
            StkRecycleView recycleView, TextView textView) {
        super(bindingComponent, root, firstImage, secondImage, thirdImage, stickerView, relativeLayout, recycleView,
                textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // After this write the flag is 1, so hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // The base class schedules the rebind; it is requested after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every call returns true and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no callback can trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 completes the rebind; no view is assigned here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}

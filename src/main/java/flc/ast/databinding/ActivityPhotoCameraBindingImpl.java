package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;
import flc.ast.R;

/**
 * Concrete binding for the camera layout, holding a CameraView and three image views. The only
 * state it adds is mDirtyFlags. invalidateAll raises it and requests a rebind, hasPendingBindings
 * tests it, and executeBindings lowers it. No view is updated by any of these steps.
 */
public class ActivityPhotoCameraBindingImpl extends ActivityPhotoCameraBinding  {

    // layout view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Four ids map to indexes 1 to 4, one for each child view passed to the constructor.
        sViewsWithIds.put(R.id.ivCameraBack, 1);
        sViewsWithIds.put(R.id.cameraView, 2);
        sViewsWithIds.put(R.id.ivTake, 3);
        sViewsWithIds.put(R.id.ivFlip, 4);
    }

    /**
     * Forwards the root, the CameraView and the three images to the abstract parent, which stores
     * them as final fields.
     */
    public ActivityPhotoCameraBindingImpl(DataBindingComponent bindingComponent, View root, CameraView cameraView,
            ImageView leftImage, ImageView centerImage, ImageView rightImage) {
        super(bindingComponent, root, cameraView, leftImage, centerImage, rightImage);
    }

    @Override
    public final void invalidateAll() {
        // With the flag at 1, hasPendingBindings answers true until the next executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Synchronizing on this binding keeps the read consistent with writes from invalidateAll
        // and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The id and value are ignored and true is returned for each call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is nothing observed, so no field change can dirty the binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flag drops back to 0 and no view is written, since there are no bound expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}

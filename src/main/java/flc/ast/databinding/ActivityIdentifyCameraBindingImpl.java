/*
 * Binds a camera layout with nineteen mapped view ids, passing the nineteen views it receives, a
 * CameraView, six images, two StkRelativeLayouts and ten text views, up to the parent. It binds no
 * variables or observable fields, so it never writes to these views itself. A single dirty flag
 * guarded by synchronized(this) is its only state. invalidateAll raises it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings lowers it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.R;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityIdentifyCameraBindingImpl extends ActivityIdentifyCameraBinding {

    /**
     * Nineteen view ids mapped to indices 1 through 19, built once at class load.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.ivIdentifyCameraBack, 2);
        sViewsWithIds.put(R.id.ivFlash, 3);
        sViewsWithIds.put(R.id.rlIdentifyFrame, 4);
        sViewsWithIds.put(R.id.tvIdentifyScan, 5);
        sViewsWithIds.put(R.id.rlIdCardFrame, 6);
        sViewsWithIds.put(R.id.ivIdCardPrompt, 7);
        sViewsWithIds.put(R.id.tvIdentifyTip, 8);
        sViewsWithIds.put(R.id.tvAnimal, 9);
        sViewsWithIds.put(R.id.tvPlant, 10);
        sViewsWithIds.put(R.id.tvCar, 11);
        sViewsWithIds.put(R.id.tvIdCard, 12);
        sViewsWithIds.put(R.id.tvAnimalLine, 13);
        sViewsWithIds.put(R.id.tvPlantLine, 14);
        sViewsWithIds.put(R.id.tvCarLine, 15);
        sViewsWithIds.put(R.id.tvIdCardLine, 16);
        sViewsWithIds.put(R.id.flPhotoAlbum, 17);
        sViewsWithIds.put(R.id.ivCapture, 18);
        sViewsWithIds.put(R.id.ivRotateCam, 19);
    }

    public ActivityIdentifyCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, CameraView camera, ImageView ivAlbum, ImageView ivBack, ImageView ivFlash, ImageView ivHelp, ImageView ivShutter, ImageView ivSwitch, StkRelativeLayout llBottom, StkRelativeLayout llShutter, TextView tvTip, TextView v1, TextView v2, TextView v3, TextView v4, TextView v5, TextView v6, TextView v7, TextView v8, TextView v9) {
        super(bindingComponent, root, camera, ivAlbum, ivBack, ivFlash, ivHelp, ivShutter, ivSwitch, llBottom, llShutter, tvTip, v1, v2, v3, v4, v5, v6, v7, v8, v9);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the lock before requestRebind so hasPendingBindings sees the pending
            // state at once.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // True for every id; the passed value is ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a handled field change.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Reset only; the camera and other views are left as they are.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

}

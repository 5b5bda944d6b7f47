/*
 * Binding for the speed screen, built from a layout that has no variables. The static table ties
 * each view id to its position among the eleven views passed to the constructor. The only runtime
 * state is one dirty bit: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * hasPendingBindings reports it, all under this object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityVideoSpeedBindingImpl extends ActivityVideoSpeedBinding {

    /**
     * The bound views by id; their ids ascend in the order of the constructor's views.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * 1 means a rebind is pending, 0 means none; guarded by the instance monitor in every method
     * that touches it.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.speed_back, 1);
        sViewsWithIds.put(R.id.speed_save, 2);
        sViewsWithIds.put(R.id.speed_play, 3);
        // speed_progress_bar gets 4 because sbProgress is the fourth view passed below; speed_1 to
        // speed_5 take 5 to 9 in the order of tvSpeed1 to tvSpeed5, and speed_video ends at 11.
        sViewsWithIds.put(R.id.speed_progress_bar, 4);
        sViewsWithIds.put(R.id.speed_1, 5);
        sViewsWithIds.put(R.id.speed_2, 6);
        sViewsWithIds.put(R.id.speed_3, 7);
        sViewsWithIds.put(R.id.speed_4, 8);
        sViewsWithIds.put(R.id.speed_5, 9);
        sViewsWithIds.put(R.id.speed_time, 10);
        sViewsWithIds.put(R.id.speed_video, 11);
    }

    public ActivityVideoSpeedBindingImpl(DataBindingComponent bindingComponent, View root
            , ImageView ivBack, ImageView ivSave, ImageView ivPlay, SeekBar sbProgress
            , TextView tvSpeed1, TextView tvSpeed2, TextView tvSpeed3, TextView tvSpeed4
            , TextView tvSpeed5, TextView tvTime, VideoView videoView) {
        super(bindingComponent, root
                , ivBack, ivSave, ivPlay, sbProgress, tvSpeed1, tvSpeed2, tvSpeed3, tvSpeed4, tvSpeed5
                , tvTime, videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Requested only after the bit is set, so the scheduled pass finds pending work.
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
        // The layout has no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}

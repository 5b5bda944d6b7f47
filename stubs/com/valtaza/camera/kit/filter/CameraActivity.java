// Stands in for the camera kit's filter camera screen (com.valtaza.camera.kit, not in the first
// commit): its camera options, record time ticking on a handler, and the opened-camera update.
package com.valtaza.camera.kit.filter;

import android.os.Handler;
import android.os.Looper;

import com.otaliastudios.cameraview.CameraOptions;
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class CameraActivity extends BaseNoModelActivity<ActivityCkCameraBinding> {
    public CameraOptions mCameraOptions;
    public int mRecordTime;
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public Runnable mUpdateRecordTimeTask;

    public void updateOnCameraOpened(CameraOptions options) {
        mCameraOptions = options;
    }

    public void startRecordTime() {
        mRecordTime = 0;
        if (mUpdateRecordTimeTask != null) {
            mHandler.postDelayed(mUpdateRecordTimeTask, 1000);
        }
    }

    public void stopRecordTime() {
        if (mUpdateRecordTimeTask != null) {
            mHandler.removeCallbacks(mUpdateRecordTimeTask);
        }
    }
}

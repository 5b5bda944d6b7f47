// Stands in for the camera kit's filter camera screen binding (com.valtaza.camera.kit, not in the
// first commit): the camera, watermark, record time and the two bars.
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCkCameraBinding extends ViewDataBinding {
    public CameraView cameraView;
    public TextView tvRecordTime;
    public View watermarkView;
    public View previewLayout;
    public View recordTimeLayout;
    public View optionsLayout;
    public BottomBar bottomBar;
    public TopBar topBar;

    protected ActivityCkCameraBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public static class BottomBar {
        public ImageView ivRecord;
    }

    public static class TopBar {
        public View menuLayout;
    }
}

// Stands in for the camera kit's ID camera screen binding (com.valtaza.camera.kit, not in the
// first commit).
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCkIdCameraBinding extends ViewDataBinding {
    public View layoutCamera;
    public ImageView ivPhoto;
    public View ivFrame;
    public View layoutTake;
    public View layoutConfirm;

    protected ActivityCkIdCameraBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}

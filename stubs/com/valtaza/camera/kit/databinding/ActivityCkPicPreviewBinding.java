// Stands in for the camera kit's picture preview binding (com.valtaza.camera.kit, not in the first
// commit).
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCkPicPreviewBinding extends ViewDataBinding {
    public ImageView ivPreview;

    protected ActivityCkPicPreviewBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}

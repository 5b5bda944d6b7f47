// Stands in for the camera kit's altimeter screen binding (com.valtaza.camera.kit, not in the first
// commit): the step picture.
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCkAltimeterDefBinding extends ViewDataBinding {
    public ImageView ivStep;

    protected ActivityCkAltimeterDefBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}

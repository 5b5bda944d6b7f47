// Stands in for the user-system UI module's crop screen binding (com.valtaza.usersysui, not in the
// first commit).
package com.valtaza.usersysui.lib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valtaza.usersysui.lib.view.ClipImageView;

public abstract class ActivityUsuCropImgBinding extends ViewDataBinding {
    public ClipImageView clipImgView;

    protected ActivityUsuCropImgBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}

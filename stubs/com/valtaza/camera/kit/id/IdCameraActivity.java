// Stands in for the camera kit's ID camera screen (com.valtaza.camera.kit, not in the first
// commit): the picture taken.
package com.valtaza.camera.kit.id;

import android.graphics.Bitmap;

import com.valtaza.camera.kit.databinding.ActivityCkIdCameraBinding;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class IdCameraActivity extends BaseNoModelActivity<ActivityCkIdCameraBinding> {
    public Bitmap mCurBmp;
}

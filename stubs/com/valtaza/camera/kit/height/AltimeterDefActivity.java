// Stands in for the camera kit's altimeter screen (com.valtaza.camera.kit, not in the first commit).
package com.valtaza.camera.kit.height;

import com.valtaza.camera.kit.databinding.ActivityCkAltimeterDefBinding;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class AltimeterDefActivity extends BaseNoModelActivity<ActivityCkAltimeterDefBinding> {
}

// Stands in for the camera kit's altimeter step listener (com.valtaza.camera.kit, not in the first
// commit).
package com.valtaza.camera.kit.height;

public interface AltimeterStepListener {
    void updateStepImage(AltimeterStep step);
}

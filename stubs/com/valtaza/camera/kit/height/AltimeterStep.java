// Stands in for the camera kit's altimeter measuring steps (com.valtaza.camera.kit, not in the
// first commit).
package com.valtaza.camera.kit.height;

public enum AltimeterStep {
    GROUND,
    BOTTOM,
    TOP
}

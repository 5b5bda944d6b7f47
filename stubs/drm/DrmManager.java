// Stands in for ExoPlayer's DRM session manager: only the one that supports nothing.
package drm;

public class DrmManager {
    public static final DrmManager UNSUPPORTED = new DrmManager();
}

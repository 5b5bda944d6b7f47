// Stands in for ExoPlayer's DRM callback.
package drm;

public interface DrmCallback {
}

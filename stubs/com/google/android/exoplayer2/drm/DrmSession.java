// Stands in for an ExoPlayer DRM session type (ExoPlayer is not served).
package com.google.android.exoplayer2.drm;

public class DrmSession {
}

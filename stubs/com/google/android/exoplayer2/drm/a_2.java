// Stands in for an ExoPlayer DRM session type (obfuscated name; ExoPlayer is not served).
package com.google.android.exoplayer2.drm;

public class a_2 {
}

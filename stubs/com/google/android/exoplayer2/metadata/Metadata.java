// Stands in for ExoPlayer's metadata (ExoPlayer is not served).
package com.google.android.exoplayer2.metadata;

public class Metadata {
}

// Stands in for an ExoPlayer DRM session holder (kind and flag).
package video;

public class VideoResultHolder {
    public final int kind;
    public final byte flag;

    public VideoResultHolder(int kind, byte flag) {
        this.kind = kind;
        this.flag = flag;
    }
}

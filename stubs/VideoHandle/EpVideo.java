// Stand-in for the EpMedia library's EpVideo: one input video and the edits asked of it (crop,
// rotation/flip, filters), kept as an ffmpeg video filter chain for EpEditor.exec.
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

public class EpVideo {
    final String videoPath;
    private final List<String> filters = new ArrayList<>();

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    /** Keeps the w x h area whose top-left corner is (x, y), rounded down to even sizes for yuv420p. */
    public EpVideo crop(float width, float height, float x, float y) {
        int w = Math.max(2, (int) width / 2 * 2);
        int h = Math.max(2, (int) height / 2 * 2);
        filters.add("crop=" + w + ":" + h + ":" + Math.max(0, (int) x) + ":" + Math.max(0, (int) y));
        return this;
    }

    /** Mirrors left-right first when flip is set, then turns the picture clockwise by rotation degrees. */
    public EpVideo rotation(int rotation, boolean flip) {
        if (flip) {
            filters.add("hflip");
        }
        switch ((rotation % 360 + 360) % 360) {
            case 90:
                filters.add("transpose=1");
                break;
            case 180:
                filters.add("hflip,vflip");
                break;
            case 270:
                filters.add("transpose=2");
                break;
            default:
                break;
        }
        return this;
    }

    /** Adds an ffmpeg video filter (e.g. "hue=s=0"). */
    public EpVideo addFilter(String filter) {
        if (filter != null && !filter.isEmpty()) {
            filters.add(filter);
        }
        return this;
    }

    /** The ffmpeg -vf value, or null when nothing was asked. */
    String filterChain() {
        return filters.isEmpty() ? null : String.join(",", filters);
    }
}

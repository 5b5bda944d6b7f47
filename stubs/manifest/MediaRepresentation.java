// Stands in for ExoPlayer's DASH representation: its base urls and cache key.
package manifest;

import java.util.List;

public class MediaRepresentation {
    public List<BaseUrlEntry> baseUrls;
    public String cacheKey;

    public String cacheKey() {
        return cacheKey;
    }
}

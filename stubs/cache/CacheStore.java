// Stands in for a cache store interface (ExoPlayer-style): entries by key.
package cache;

import entry.CacheEntry;

public interface CacheStore {
    CacheEntry get(String key);

    void put(String key, CacheEntry entry);
}

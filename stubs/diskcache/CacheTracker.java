// Stands in for the disk cache's size tracker: last use per file, total size and file count.
package diskcache;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class CacheTracker {
    public final Map<File, Long> lastUsageDates = Collections.synchronizedMap(new HashMap<>());
    public final AtomicLong cacheSize = new AtomicLong();
    public final AtomicInteger cacheCount = new AtomicInteger();
}

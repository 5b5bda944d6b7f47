// Stands in for Alipay's in-memory value cache.
package cache;

import java.util.concurrent.ConcurrentHashMap;

public final class IpCache {
    private static final ConcurrentHashMap<String, String> VALUES = new ConcurrentHashMap<>();

    public static String get(String key) {
        return VALUES.get(key);
    }

    public static void put(String key, String value) {
        VALUES.put(key, value);
    }
}

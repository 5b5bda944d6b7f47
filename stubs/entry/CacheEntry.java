// Stands in for a cache store's entry.
package entry;

public class CacheEntry {
}

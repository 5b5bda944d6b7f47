package app.util;

/**
 * Resolves a key to its value for MiscUtils.saveCacheKey.
 */
public interface ValueResolver {
    /**
     * Maps one key to its value; this interface sets no rule for unknown keys.
     */
    String resolve(String key);
}

// Stands in for an outlined helper that the ad adapters call: put() puts an event code and a null
// value under two keys; log() logs a text with a value.
package adlog;

import android.util.SparseArray;

public final class AdEvents {
    @SuppressWarnings("unchecked")
    public static void put(int code, SparseArray array, int codeKey, int valueKey, Class<?> valueType) {
        array.put(codeKey, code);
        array.put(valueKey, null);
    }

    public static void log(String text, Object value) {
        AdLogger.d(text + value);
    }
}

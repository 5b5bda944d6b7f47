// Stands in for an outlined helper that the ad adapters call (obfuscated, WeChat SDK package):
// e() puts an event code and a null value under two keys; m() logs a text with a value.
package com.tencent.mm.opensdk.channel;

import android.util.SparseArray;

import adlog.AdLogger;

public final class a_2 {
    @SuppressWarnings("unchecked")
    public static void e(int code, SparseArray array, int codeKey, int valueKey, Class<?> valueType) {
        array.put(codeKey, code);
        array.put(valueKey, null);
    }

    public static void m(String text, Object value) {
        AdLogger.d(text + value);
    }
}

/*
 * Keeps entries in one preferences file: each value sits under "v_" plus its key, and an "order"
 * string holds the keys joined by newlines, which fixes their order. loadEntries rebuilds the map
 * from that order, and saveEntry adds or overwrites one entry. saveVerified stores a value in a
 * second file and drops every pending entry whose value equals it.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;

/**
 * The key store behind MiscUtils and TaskRunner: entries waiting to be verified, kept in order of
 * saving, and the verified ones, both in the app's preferences.
 */
public final class ViewClickListener {
    private static final String PENDING = "key_store_pending";
    private static final String VERIFIED = "key_store_verified";

    /**
     * Filled by loadEntries in the saved order; a LinkedHashMap keeps that order when iterated.
     */
    public final LinkedHashMap<String, String> items = new LinkedHashMap<>();

    public static ViewClickListener loadEntries(Context context) {
        ViewClickListener config = new ViewClickListener();
        SharedPreferences preferences = context.getSharedPreferences(PENDING, Context.MODE_PRIVATE);
        String order = preferences.getString("order", "");
        // An empty order string splits into one empty key, which the check below skips; a key
        // whose value is missing is skipped the same way.
        for (String key : order.split("\n")) {
            String value = preferences.getString("v_" + key, null);
            if (!key.isEmpty() && value != null) {
                config.items.put(key, value);
            }
        }
        return config;
    }

    public static void saveEntry(Context context, String value, String key) {
        SharedPreferences preferences = context.getSharedPreferences(PENDING, Context.MODE_PRIVATE);
        String order = preferences.getString("order", "");
        // Wrapping both sides in newlines matches whole keys only. With order "ab\nc", key "b" is
        // not found and is appended, while saving "c" again only replaces its value.
        if (!("\n" + order + "\n").contains("\n" + key + "\n")) {
            order = order.isEmpty() ? String.valueOf(key) : order + "\n" + key;
        }
        preferences.edit().putString("order", order).putString("v_" + key, value).apply();
    }

    public static void saveVerified(Context context, String value) {
        if (context == null) {
            return;
        }
        context.getSharedPreferences(VERIFIED, Context.MODE_PRIVATE).edit().putString("value", value).apply();
        SharedPreferences pending = context.getSharedPreferences(PENDING, Context.MODE_PRIVATE);
        String order = pending.getString("order", "");
        StringBuilder rest = new StringBuilder();
        SharedPreferences.Editor editor = pending.edit();
        for (String key : order.split("\n")) {
            if (key.isEmpty()) {
                continue;
            }
            // Entries with any other value stay, and their keys are rebuilt into the new order
            // with no leading newline.
            if (value != null && value.equals(pending.getString("v_" + key, null))) {
                editor.remove("v_" + key);
            } else {
                rest.append(rest.length() == 0 ? "" : "\n").append(key);
            }
        }
        editor.putString("order", rest.toString()).apply();
    }
}

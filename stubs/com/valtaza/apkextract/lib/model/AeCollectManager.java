// Stand-in for the maker's apkextract module (com.valtaza.apkextract, not in the first commit): the collected package
// names, kept in SharedPreferences; listeners hear of each change on the main thread.
package com.valtaza.apkextract.lib.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AeCollectManager {
    private static final String KEY = "collect_package_names";
    private static AeCollectManager sInstance;
    private final List<String> packageNames = new CopyOnWriteArrayList<>();
    private final List<AeCollectListener> listeners = new CopyOnWriteArrayList<>();

    private AeCollectManager() {
        String saved = prefs().getString(KEY, "");
        if (!TextUtils.isEmpty(saved)) {
            packageNames.addAll(Arrays.asList(saved.split(",")));
        }
    }

    public static synchronized AeCollectManager getInstance() {
        if (sInstance == null) {
            sInstance = new AeCollectManager();
        }
        return sInstance;
    }

    public void addListener(AeCollectListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void delListener(AeCollectListener listener) {
        listeners.remove(listener);
    }

    /** The live list, in the order of collecting. */
    public List<String> getCollectPackageNames() {
        return packageNames;
    }

    public void add(final String packageName) {
        if (packageNames.contains(packageName)) {
            return;
        }
        packageNames.add(packageName);
        save();
        ThreadUtils.runOnUiThread(() -> {
            for (AeCollectListener listener : listeners) {
                listener.onAdd(packageName);
            }
        });
    }

    public void del(final String packageName) {
        packageNames.remove(packageName);
        save();
        ThreadUtils.runOnUiThread(() -> {
            for (AeCollectListener listener : listeners) {
                listener.onDel(packageName);
            }
        });
    }

    private void save() {
        prefs().edit().putString(KEY, TextUtils.join(",", packageNames)).apply();
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("ae_collect", Context.MODE_PRIVATE);
    }
}

// Stand-in for the maker's apkextract module (com.valtaza.apkextract, not in the first commit): finds installed
// non-system apps whose name or package name holds the text, on a worker thread; only the latest search's result is
// delivered, on the main thread.
package com.valtaza.apkextract.lib.model;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AeAppSearcher {
    public interface SearchCallback {
        /** Matching package names. */
        void onResult(List<String> packageNames);
    }

    private static AeAppSearcher sInstance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService executor;
    private int generation;

    public static synchronized AeAppSearcher getInstance() {
        if (sInstance == null) {
            sInstance = new AeAppSearcher();
        }
        return sInstance;
    }

    /** A blank text finds nothing. */
    public synchronized void search(String text, final SearchCallback callback) {
        final int searchGeneration = ++generation;
        final String key = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(() -> {
            final List<String> found = new ArrayList<>();
            if (!key.isEmpty()) {
                for (String packageName : AeUtil.getNoSystemInstalledPackageNames()) {
                    String name = AppUtils.getAppName(packageName);
                    if (packageName.toLowerCase(Locale.ROOT).contains(key)
                            || (!TextUtils.isEmpty(name) && name.toLowerCase(Locale.ROOT).contains(key))) {
                        found.add(packageName);
                    }
                }
            }
            mainHandler.post(() -> {
                if (isLatest(searchGeneration)) {
                    callback.onResult(found);
                }
            });
        });
    }

    /** Stops the worker; results still pending are dropped. */
    public synchronized void release() {
        generation++;
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    private synchronized boolean isLatest(int searchGeneration) {
        return searchGeneration == generation;
    }
}

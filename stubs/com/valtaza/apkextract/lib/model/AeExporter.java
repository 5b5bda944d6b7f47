// Stand-in for the maker's apkextract module (com.valtaza.apkextract, not in the first commit): exports an installed
// app's APK by copying its installed file (sourceDir) into the export folder, and lists and deletes the exports there.
package com.valtaza.apkextract.lib.model;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AeExporter {
    private static AeExporter sInstance;
    private final List<AeExportListener> listeners = new CopyOnWriteArrayList<>();

    public static synchronized AeExporter getInstance() {
        if (sInstance == null) {
            sInstance = new AeExporter();
        }
        return sInstance;
    }

    /** The public folder the APKs are copied into. */
    public static String getExportRootDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/ApkExport";
    }

    /** "<package>-<versionName>.apk", or "<package>.apk" when the installed version is unknown. */
    public static String getExportFileName(String packageName) {
        String version = AppUtils.getAppVersionName(packageName);
        return TextUtils.isEmpty(version) ? packageName + ".apk" : packageName + "-" + version.replace('/', '_') + ".apk";
    }

    public void addListener(AeExportListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void delListener(AeExportListener listener) {
        listeners.remove(listener);
    }

    public boolean isExportExist(String packageName) {
        return new File(getExportRootDir(), getExportFileName(packageName)).exists();
    }

    /** Copies the package's APK (replacing an earlier export of the same version); listeners hear of it on the main thread. */
    public boolean export(String packageName) {
        ApplicationInfo appInfo;
        try {
            appInfo = Utils.getApp().getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        File dest = new File(getExportRootDir(), getExportFileName(packageName));
        dest.getParentFile().mkdirs();
        if (appInfo.sourceDir == null || !FileUtils.copy(appInfo.sourceDir, dest.getPath())) {
            return false;
        }
        final AeExportInfo info = infoOf(dest);
        ThreadUtils.runOnUiThread(() -> {
            for (AeExportListener listener : listeners) {
                listener.onAddExportInfo(info);
            }
        });
        return true;
    }

    /** The APK files in the export folder, newest first. */
    public List<AeExportInfo> getExportInfos() {
        List<AeExportInfo> infos = new ArrayList<>();
        File[] files = new File(getExportRootDir()).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.getName().endsWith(".apk")) {
                    infos.add(infoOf(file));
                }
            }
        }
        Collections.sort(infos, (a, b) -> Long.compare(b.exportTime, a.exportTime));
        return infos;
    }

    /** Deletes the exported file; listeners hear of it on the main thread. */
    public void delExport(final AeExportInfo info) {
        File file = new File(info.filePath);
        if (file.exists() && !file.delete()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            for (AeExportListener listener : listeners) {
                listener.onDelExportInfo(info);
            }
        });
    }

    private static AeExportInfo infoOf(File file) {
        PackageManager pm = Utils.getApp().getPackageManager();
        AeExportInfo info = new AeExportInfo();
        info.filePath = file.getPath();
        info.fileSize = file.length();
        info.exportTime = file.lastModified();
        PackageInfo archive = null;
        try {
            archive = pm.getPackageArchiveInfo(file.getPath(), 0);
        } catch (RuntimeException ignored) {
            // unreadable as an APK: named from the file below
        }
        if (archive != null && archive.applicationInfo != null) {
            archive.applicationInfo.sourceDir = file.getPath();
            archive.applicationInfo.publicSourceDir = file.getPath();
            info.packageName = archive.packageName;
            info.versionName = archive.versionName;
            info.appName = archive.applicationInfo.loadLabel(pm).toString();
        } else {
            // The file name tells the package and the version ("<package>-<version>.apk").
            String base = file.getName().substring(0, file.getName().length() - ".apk".length());
            int dash = base.indexOf('-');
            info.packageName = dash < 0 ? base : base.substring(0, dash);
            info.versionName = dash < 0 ? "" : base.substring(dash + 1);
            String appName = AppUtils.getAppName(info.packageName);
            info.appName = TextUtils.isEmpty(appName) ? info.packageName : appName;
        }
        return info;
    }
}

// Stand-in for the maker's apkextract module (com.valtaza.apkextract, not in the first commit): one exported APK file.
package com.valtaza.apkextract.lib.model;

public class AeExportInfo {
    public String appName;
    public String packageName;
    public String versionName;
    public long fileSize;
    public long exportTime;
    /** The exported file; two infos of the same file are equal. */
    public String filePath;

    @Override
    public boolean equals(Object o) {
        return o instanceof AeExportInfo && filePath != null && filePath.equals(((AeExportInfo) o).filePath);
    }

    @Override
    public int hashCode() {
        return filePath == null ? 0 : filePath.hashCode();
    }
}

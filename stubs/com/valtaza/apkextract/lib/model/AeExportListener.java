// Stand-in for the maker's apkextract module (com.valtaza.apkextract, not in the first commit): told when an APK export
// is added or deleted.
package com.valtaza.apkextract.lib.model;

public interface AeExportListener {
    void onAddExportInfo(AeExportInfo exportInfo);

    void onDelExportInfo(AeExportInfo exportInfo);
}

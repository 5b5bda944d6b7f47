// Stand-in for the maker's apkextract module (com.valtaza.apkextract, not in the first commit): told when a package is
// collected or uncollected.
package com.valtaza.apkextract.lib.model;

import androidx.annotation.NonNull;

public interface AeCollectListener {
    void onAdd(@NonNull String packageName);

    void onDel(@NonNull String packageName);
}

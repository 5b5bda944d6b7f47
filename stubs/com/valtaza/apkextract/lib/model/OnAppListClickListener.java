// Stand-in for the maker's apkextract module (com.valtaza.apkextract, not in the first commit): the app-list click
// listener; no member of it is called.
package com.valtaza.apkextract.lib.model;

public interface OnAppListClickListener {
}

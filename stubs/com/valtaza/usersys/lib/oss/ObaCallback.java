// Stands in for the maker's user-system module (com.valtaza.usersys, not in the first commit): the
// answer of an avatar upload.
package com.valtaza.usersys.lib.oss;

public abstract class ObaCallback {
    public abstract void onFail();

    public abstract void onSuccess(String thumbUrl);
}

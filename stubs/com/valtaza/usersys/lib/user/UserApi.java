// Stands in for the maker's user-system module (com.valtaza.usersys, not in the first commit): its
// server requests. Sign-in is not offered, so no user is ever logged in: user info answers none,
// deleting the account answers false.
package com.valtaza.usersys.lib.user;

import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.retrofit.INewReqRetCallback;

public class UserApi {
    public void getUserInfo(LifecycleOwner owner, INewReqRetCallback callback) {
        if (callback != null) {
            callback.onResult(-1, "not logged in", null);
        }
    }

    public void delAccount(LifecycleOwner owner, INewReqRetCallback callback) {
        if (callback != null) {
            callback.onResult(-1, "not logged in", Boolean.FALSE);
        }
    }

    public void logout() {
    }
}

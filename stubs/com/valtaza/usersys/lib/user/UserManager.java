// Stand-in for the maker's user-system module (com.valtaza.usersys, not in the first commit): never logged in; the
// user LiveData holds null.
package com.valtaza.usersys.lib.user;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valtaza.usersys.lib.user.bean.User;

public class UserManager {
    private final MutableLiveData<User> userLiveData = new MutableLiveData<>();

    public boolean isLogin() {
        return false;
    }

    public LiveData<User> getUserLiveData() {
        return userLiveData;
    }
}

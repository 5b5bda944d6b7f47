// Stand-in for the maker's user-system module (com.valtaza.usersys, not in the first commit): sign-in is not offered,
// so its user manager never has a logged-in user.
package com.valtaza.usersys.lib;

import com.valtaza.usersys.lib.user.UserApi;
import com.valtaza.usersys.lib.user.UserManager;

public class UserModule {
    private static final UserManager USER_MANAGER = new UserManager();
    private static final UserApi USER_API = new UserApi();

    public static UserManager userManager() {
        return USER_MANAGER;
    }

    public static UserApi userApi() {
        return USER_API;
    }
}

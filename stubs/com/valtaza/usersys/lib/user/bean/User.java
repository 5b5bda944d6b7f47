// Stand-in for the maker's user-system module (com.valtaza.usersys, not in the first commit): a signed-in user.
package com.valtaza.usersys.lib.user.bean;

public class User {
    /** The avatar's url. */
    public String head_url;
}

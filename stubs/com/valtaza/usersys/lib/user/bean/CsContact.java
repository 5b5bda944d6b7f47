// Stands in for the maker's user-system module (com.valtaza.usersys, not in the first commit): the
// developer's contact details.
package com.valtaza.usersys.lib.user.bean;

public class CsContact {
    public String qq;
    public String email;
    public String phone;
}

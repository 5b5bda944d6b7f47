// Stands in for the R class of the maker's user-system UI module (com.valtaza.usersysui, not in
// the first commit): its strings are the app's own.
package com.valtaza.usersysui.lib;

public final class R {
    public static final class string {
        public static final int usu_contact_developer = flc.ast.R.string.usu_contact_developer;
        public static final int str_confirm = flc.ast.R.string.str_confirm;
        public static final int usu_get_code = flc.ast.R.string.usu_get_code;
        public static final int usu_upload_fail = flc.ast.R.string.usu_upload_fail;
        public static final int usu_upload_succeed = flc.ast.R.string.usu_upload_succeed;
    }
}

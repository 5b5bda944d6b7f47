// Stand-in for the maker's user-system UI module (com.valtaza.usersysui, not in the first commit): the UI template
// kinds, by ordinal.
package com.valtaza.usersysui.lib.base;

public enum UsuTemplateType {
    TYPE_DEF,
    TYPE_1
}

// Stand-in for the maker's user-system module (com.valtaza.usersys, not in the first commit): a VIP goods entry (no
// goods are sold here, so none is ever made).
package com.valtaza.usersys.lib.goods.bean;

public class GoodsBean {
}

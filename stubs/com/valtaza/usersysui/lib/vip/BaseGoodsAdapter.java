// Stand-in for the maker's user-system UI module (com.valtaza.usersysui, not in the first commit): the VIP goods list
// adapter, whose subclasses give the row layout and bind a row.
package com.valtaza.usersysui.lib.vip;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.usersys.lib.goods.bean.GoodsBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public abstract class BaseGoodsAdapter extends StkProviderMultiAdapter<GoodsBean> {

    public abstract int getLayoutId();

    @Override
    public abstract void convert(BaseViewHolder holder, GoodsBean item);
}

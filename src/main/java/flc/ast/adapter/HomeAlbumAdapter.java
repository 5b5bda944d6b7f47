/*
 * Adapter for MyAlbumBean items. It pairs a StkSingleSpanProvider built with 200 with a
 * CardItemProvider of code 0, which holds a reference back to this adapter.
 */
package flc.ast.adapter;

import providers.CardItemProvider;

import flc.ast.bean.MyAlbumBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class HomeAlbumAdapter extends StkProviderMultiAdapter<MyAlbumBean> {
    /**
     * Because it is assigned in a static block, this field is not a compile-time constant, so
     * callers read it at run time.
     */
    public static final int ITEM_VIEW_TYPE;

    static {
        ITEM_VIEW_TYPE = 0;
    }

    public HomeAlbumAdapter() {
        CardItemProvider homeAlbumItem = new CardItemProvider(this, 0);
        addItemProvider(new StkSingleSpanProvider(200));
        addItemProvider(homeAlbumItem);
    }
}

/*
 * Adapter for MyDocumentBean items. It pairs a StkSingleSpanProvider built with 55 with a
 * ListItemProvider of code 7, which holds a reference back to this adapter.
 */
package flc.ast.adapter;

import providers.ListItemProvider;

import flc.ast.bean.MyDocumentBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class HomeDocAdapter extends StkProviderMultiAdapter<MyDocumentBean> {
    /**
     * Because it is assigned in a static block, this field is not a compile-time constant, so
     * callers read it at run time.
     */
    public static final int ITEM_VIEW_TYPE;

    static {
        ITEM_VIEW_TYPE = 0;
    }

    public HomeDocAdapter() {
        ListItemProvider listItemProvider = new ListItemProvider(this, 7);
        addItemProvider(new StkSingleSpanProvider(55));
        addItemProvider(listItemProvider);
    }
}

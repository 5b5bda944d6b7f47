/*
 * Adapter for StkResBean items. It pairs a StkSingleSpanProvider built with 240 with a
 * CardItemProvider of code 1, which holds a reference back to this adapter.
 */
package flc.ast.adapter;

import providers.CardItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class IdentifyAdapter extends StkProviderMultiAdapter<StkResBean> {
    /**
     * Because it is assigned in a static block, this field is not a compile-time constant, so
     * callers read it at run time.
     */
    public static final int ITEM_VIEW_TYPE;

    static {
        ITEM_VIEW_TYPE = 0;
    }

    public IdentifyAdapter() {
        CardItemProvider identifyItem = new CardItemProvider(this, 1);
        addItemProvider(new StkSingleSpanProvider(240));
        addItemProvider(identifyItem);
    }
}

/*
 * List adapter for MyFilterBean items whose row views come from two registered providers: first a
 * single-span provider built with 66, then a ListItemProvider built with 6.
 */
package flc.ast.adapter;

import providers.ListItemProvider;

import flc.ast.bean.MyFilterBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class FilterAdapter extends StkProviderMultiAdapter<MyFilterBean> {
    public FilterAdapter() {
        ListItemProvider listItemProvider = new ListItemProvider(6);
        addItemProvider(new StkSingleSpanProvider(66));
        addItemProvider(listItemProvider);
    }
}

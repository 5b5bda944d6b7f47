/*
 * Adapter for MyInchBean items. It registers a StkSingleSpanProvider built with 110 first, then a
 * ListItemProvider with code 9 as its item provider.
 */
package flc.ast.adapter;

import providers.ListItemProvider;

import flc.ast.bean.MyInchBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelInchAdapter extends StkProviderMultiAdapter<MyInchBean> {
    public SelInchAdapter() {
        ListItemProvider listItemProvider = new ListItemProvider(9);
        addItemProvider(new StkSingleSpanProvider(110));
        addItemProvider(listItemProvider);
    }
}

/*
 * Adapter for MyDressBean items. It registers a StkSingleSpanProvider built with 66 first, then a
 * ListItemProvider with code 4 as its item provider.
 */
package flc.ast.adapter;

import providers.ListItemProvider;

import flc.ast.bean.MyDressBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class DressAdapter extends StkProviderMultiAdapter<MyDressBean> {
    public DressAdapter() {
        ListItemProvider listItemProvider = new ListItemProvider(4);
        addItemProvider(new StkSingleSpanProvider(66));
        addItemProvider(listItemProvider);
    }
}

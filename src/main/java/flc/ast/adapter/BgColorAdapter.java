/*
 * Adapter for MyColorBean items. It registers a StkSingleSpanProvider built with 66 first, then a
 * ListItemProvider with code 2 as its item provider.
 */
package flc.ast.adapter;

import providers.ListItemProvider;

import flc.ast.bean.MyColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class BgColorAdapter extends StkProviderMultiAdapter<MyColorBean> {
    public BgColorAdapter() {
        ListItemProvider listItemProvider = new ListItemProvider(2);
        addItemProvider(new StkSingleSpanProvider(66));
        addItemProvider(listItemProvider);
    }
}

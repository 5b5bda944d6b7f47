/*
 * Adapter for MyCropBean items. It registers a StkSingleSpanProvider built with 90 first, then a
 * ListItemProvider with code 3 as its item provider.
 */
package flc.ast.adapter;

import providers.ListItemProvider;

import flc.ast.bean.MyCropBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CropAdapter extends StkProviderMultiAdapter<MyCropBean> {
    public CropAdapter() {
        ListItemProvider listItemProvider = new ListItemProvider(3);
        addItemProvider(new StkSingleSpanProvider(90));
        addItemProvider(listItemProvider);
    }
}

/*
 * Adapter for String items. It registers a StkSingleSpanProvider built with 50 first, then a
 * ListItemProvider with code 1.
 */
package flc.ast.adapter;

import providers.ListItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ApkAdapter extends StkProviderMultiAdapter<String> {
    public ApkAdapter() {
        ListItemProvider listItemProvider = new ListItemProvider(1);
        addItemProvider(new StkSingleSpanProvider(50));
        addItemProvider(listItemProvider);
    }
}

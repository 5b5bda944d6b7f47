/*
 * Adapter for String items. It registers a StkSingleSpanProvider built with 65 first, then a
 * ListItemProvider with code 10.
 */
package flc.ast.adapter;

import providers.ListItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SplitAdapter extends StkProviderMultiAdapter<String> {
    public SplitAdapter() {
        ListItemProvider listItemProvider = new ListItemProvider(10);
        addItemProvider(new StkSingleSpanProvider(65));
        addItemProvider(listItemProvider);
    }
}

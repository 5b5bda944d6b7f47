/*
 * Multi-provider adapter for AeExportInfo items. It registers a StkSingleSpanProvider built with
 * 50, then a ListItemProvider with code 0, as the providers it draws from.
 */
package flc.ast.adapter;

import providers.ListItemProvider;

import com.valtaza.apkextract.lib.model.AeExportInfo;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class Apk2Adapter extends StkProviderMultiAdapter<AeExportInfo> {
    public Apk2Adapter() {
        ListItemProvider listItemProvider = new ListItemProvider(0);
        addItemProvider(new StkSingleSpanProvider(50));
        addItemProvider(listItemProvider);
    }
}

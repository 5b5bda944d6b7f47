/*
 * Adapter for File items. It pairs a StkSingleSpanProvider built with 115 with a ListItemProvider
 * of code 5, which holds a reference back to this adapter.
 */
package flc.ast.adapter;

import providers.ListItemProvider;

import java.io.File;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class EditRecordAdapter extends StkProviderMultiAdapter<File> {
    /**
     * Because it is assigned in a static block, this field is not a compile-time constant, so
     * other classes read it at run time.
     */
    public static final int ITEM_VIEW_TYPE;

    static {
        ITEM_VIEW_TYPE = 0;
    }

    public EditRecordAdapter() {
        ListItemProvider listItemProvider = new ListItemProvider(this, 5);
        addItemProvider(new StkSingleSpanProvider(115));
        addItemProvider(listItemProvider);
    }
}

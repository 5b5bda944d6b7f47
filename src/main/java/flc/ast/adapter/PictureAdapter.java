/*
 * Adapter for MyPictureBean items. It registers a StkSingleSpanProvider built with 118 first, then
 * a ListItemProvider with code 8 as its item provider.
 */
package flc.ast.adapter;

import providers.ListItemProvider;

import flc.ast.bean.MyPictureBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class PictureAdapter extends StkProviderMultiAdapter<MyPictureBean> {
    public PictureAdapter() {
        ListItemProvider listItemProvider = new ListItemProvider(8);
        addItemProvider(new StkSingleSpanProvider(118));
        addItemProvider(listItemProvider);
    }
}

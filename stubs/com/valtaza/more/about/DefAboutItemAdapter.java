// Stand-in for the maker's "more" module (com.valtaza.more, not in the first commit): the about list's adapter.
package com.valtaza.more.about;

import com.valtaza.more.entity.AboutItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DefAboutItemAdapter extends StkProviderMultiAdapter<AboutItem> {

    /** The number of about rows (headers and footers not counted). */
    public int getRealDataCount() {
        return getData().size();
    }
}

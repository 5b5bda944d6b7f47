package flc.ast.adapter;

import providers.CardItemProvider;

import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Grid of media-store pictures or videos (item_select_video).
 */
public class SelVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    /**
     * Row mode read by CardItemProvider: 0 video with duration, 1 picture with a checked mark, 2
     * video with a checkbox.
     */
    public int type;

    public SelVideoAdapter() {
        // The provider gets this adapter so it can read type. Until a caller sets it, type is 0,
        // which means video rows with duration.
        CardItemProvider selVideoItem = new CardItemProvider(this, 2);
        addItemProvider(new StkSingleSpanProvider(118));
        addItemProvider(selVideoItem);
    }
}

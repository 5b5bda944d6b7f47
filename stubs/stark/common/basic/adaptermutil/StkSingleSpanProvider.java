// Stand-in for the maker's StkSingleSpanProvider (stark.common.basic.adaptermutil): the provider of
// an in-list slot (an ad cell) of the given size in dp. Its view type is one no data row has, and
// with no ads no such row is placed, so it never shows.
package stark.common.basic.adaptermutil;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    /** View type of slot rows. */
    public static final int ITEM_VIEW_TYPE = 0x10000999;
    private final int sizeDp;

    public StkSingleSpanProvider(int sizeDp) {
        this.sizeDp = sizeDp;
    }

    @Override
    public int getItemViewType() {
        return ITEM_VIEW_TYPE;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout slot = new FrameLayout(parent.getContext());
        int px = (int) (sizeDp * parent.getResources().getDisplayMetrics().density);
        slot.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px));
        return new BaseViewHolder(slot);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
    }
}

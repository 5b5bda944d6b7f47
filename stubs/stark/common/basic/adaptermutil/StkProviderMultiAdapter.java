// Stand-in for the maker's StkProviderMultiAdapter (stark.common.basic.adaptermutil): a BRVAH 3
// provider adapter whose data rows all use the view type of the item provider added to it (slot
// providers such as StkSingleSpanProvider never match a data row: no ads are placed in lists).
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private int itemViewType;

    public StkProviderMultiAdapter() {
        super(null);
    }

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        if (!(provider instanceof StkSingleSpanProvider)) {
            itemViewType = provider.getItemViewType();
        }
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return itemViewType;
    }

    /** The data rows (the list holds nothing else). */
    public List<T> getValidData() {
        return getData();
    }
}

// Stands in for the DiscreteScrollView library's proxy of the recycler's layout manager.
package orientation;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewProxy {
    public RecyclerView.LayoutManager layoutManager;
}

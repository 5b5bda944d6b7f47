// Stand-in for the maker's StkRecycleView (stark.common.basic.view.container): a plain RecyclerView.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class StkRecycleView extends RecyclerView {
    public StkRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

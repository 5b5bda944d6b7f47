// Stands in for the maker's list divider (views.ListItemDecoration): a gap of 1dp under each row
// but the last.
package views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        int gap = Math.max(1, Math.round(view.getResources().getDisplayMetrics().density));
        outRect.set(0, 0, 0, position >= 0 && position < count - 1 ? gap : 0);
    }
}

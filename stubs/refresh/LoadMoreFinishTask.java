// Stands in for SmartRefreshLayout 1.x's "load more finished" task: run() ends the layout's
// load-more as a success (the more-data flag as given); the first argument is the extra delay
// count the 1.x task carried, not needed by 2.x.
package refresh;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LoadMoreFinishTask implements Runnable {
    public final int count;
    public final SmartRefreshLayout layout;
    public final boolean noMoreData;

    public LoadMoreFinishTask(int count, SmartRefreshLayout layout, boolean noMoreData) {
        this.count = count;
        this.layout = layout;
        this.noMoreData = noMoreData;
    }

    @Override
    public void run() {
        layout.finishLoadMore(0, true, noMoreData);
    }
}

package flc.ast.activity;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * Fills the adapter of IdentifyMoreActivity with one page of results; as the refresh layout's
 * listener it reloads page 1 on pull-to-refresh and requests the next page on load-more.
 */
public final class IdentifyMoreCallback implements callback.ResultCallback, OnRefreshLoadMoreListener {
    public final IdentifyMoreActivity activity;

    public IdentifyMoreCallback(IdentifyMoreActivity identifyMoreActivity) {
        activity = identifyMoreActivity;
    }

    @Override // callback.ResultCallback
    public final void onResult(boolean z, String str, Object obj) {
        List list = (List) obj;
        // A null or empty page is ignored, so old rows stay on the list.
        if (list == null || list.size() == 0) {
            // A failed or empty load-more gives its page back, so the next one asks for it again.
            if (IdentifyMoreActivity.getPage(activity) > 1) {
                IdentifyMoreActivity.setPage(activity, IdentifyMoreActivity.getPage(activity) - 1);
            }
            return;
        }
        IdentifyMoreActivity activity2 = activity;
        // Page 1 replaces the whole list, and later pages are appended.
        if (IdentifyMoreActivity.getPage(activity2) == 1) {
            IdentifyMoreActivity.getIdentifyAdapter(activity2).setList(list);
        } else {
            IdentifyMoreActivity.getIdentifyAdapter(activity2).addData(list);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        IdentifyMoreActivity.setPage(activity, 1);
        IdentifyMoreActivity.reloadData(activity);
        refreshLayout.finishRefresh(IdentifyMoreActivity.getRefreshTime(activity));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The layout's load-more task (DispatchRunnable type 9) raises the page and reloads.
        new app.dispatch.DispatchRunnable(refreshLayout, 9).run();
    }
}

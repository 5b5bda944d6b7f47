// Stand-in for SmartRefreshLayout's RefreshLayout interface (the served 2.x AARs need the old support library).
package com.scwang.smart.refresh.layout.api;

import android.view.View;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {
    RefreshLayout setRefreshHeader(View header);

    RefreshLayout setRefreshFooter(View footer);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore(int delayed);

    RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData);
}

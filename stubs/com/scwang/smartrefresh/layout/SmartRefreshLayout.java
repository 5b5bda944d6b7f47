// Stand-in for SmartRefreshLayout 1.x's layout (not served; the served 2.x AARs need the old support
// library): a vertical layout around one scrolling child. Pulling down at the top refreshes (the
// listener's onRefresh); scrolling past the end loads more through the 1.x load-more task
// (app.dispatch.DispatchRunnable type 9). The header or footer shows until finished.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.dispatch.DispatchRunnable;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    /** The refresh and load-more listener. */
    public OnRefreshLoadMoreListener mRefreshListener;
    /** The layout's handler. */
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    private View header;
    private View footer;
    private float downY;
    private boolean loading;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public RefreshLayout setRefreshHeader(View header) {
        this.header = header;
        header.setVisibility(GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(View footer) {
        this.footer = footer;
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Starts a refresh, as a pull down at the top does. */
    public void autoRefresh() {
        show(header, true);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    /** Starts a load-more, as scrolling past the end does. */
    public void autoLoadMore() {
        if (!loading) {
            loading = true;
            show(footer, true);
            mHandler.post(new DispatchRunnable(this, 9));
        }
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        mHandler.postDelayed(() -> show(header, false), Math.max(delayed, 0));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        mHandler.postDelayed(() -> {
            loading = false;
            show(footer, false);
        }, Math.max(delayed, 0));
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && content != null) {
            float dy = ev.getY() - downY;
            if (dy > 48 && !content.canScrollVertically(-1)) {
                autoRefresh();
                downY = ev.getY();
            } else if (dy < -48 && !content.canScrollVertically(1)) {
                autoLoadMore();
                downY = ev.getY();
            }
        }
        return false;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header && getChildAt(i) != footer) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private static void show(View view, boolean shown) {
        if (view != null) {
            view.setVisibility(shown ? VISIBLE : GONE);
        }
    }
}

/*
 * Shows a paged list of tag resources fetched through StkResApi and opens a tapped entry in a web
 * view. initView builds the RecyclerView and its adapter. initData fetches the first page and
 * wires pull-to-refresh and load-more to IdentifyMoreCallback, which also receives the fetch
 * results. The static accessors at the end expose page, refreshTime and the adapter, and let other
 * code set the page and call getData again.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.IdentifyAdapter;
import flc.ast.databinding.ActivityIdentifyMoreBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

public class IdentifyMoreActivity extends BaseAc<ActivityIdentifyMoreBinding> {

    /**
     * Not read in this class; it is only returned by getRefreshTime.
     */
    private int refreshTime = 200;
    /**
     * Page number sent with each request; it starts at 1 and is changed only through setPage.
     */
    private int page = 1;
    private IdentifyAdapter identifyAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_identify_more;
    }

    @Override
    public void initData() {
        // The first fetch is issued before the refresh and load-more listeners are attached.
        getData();
        // Refresh header and load-more footer
        SmartRefreshLayout refreshLayout = this.mDataBinding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(this.mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this.mContext));
        refreshLayout.setOnRefreshLoadMoreListener(new IdentifyMoreCallback(this));
    }

    private void getData() {
        // The page is read at call time, so setPage must run before reloadData for a different
        // page to be fetched.
        StkResApi.getTagResourceList(
                null, 
                "http://resapi.example/api/tag/getTagResourceList/S7g4NyRpBOd", 
                StkResApi.createParamMap(this.page, 5), 
                new IdentifyMoreCallback(this)
        );
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, this.mDataBinding.container);
        this.mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 9));
        this.mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext, 1, false));
        this.identifyAdapter = new IdentifyAdapter();
        this.mDataBinding.recyclerView.setAdapter(this.identifyAdapter);
        // The activity itself is the click listener, and its clicks arrive in onItemClickCallback.
        this.identifyAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position indexes the adapter's current data, and the item's URL and name are passed
        // to the web view screen.
        BaseWebviewActivity.open(this.mContext, this.identifyAdapter.getItem(position).getUrl(), this.identifyAdapter.getItem(position).getName());
    }

    public static int getPage(IdentifyMoreActivity activity) {
        return activity.page;
    }

    public static int getRefreshTime(IdentifyMoreActivity activity) {
        return activity.refreshTime;
    }

    public static void setPage(IdentifyMoreActivity activity, int page) {
        activity.page = page;
    }

    public static IdentifyAdapter getIdentifyAdapter(IdentifyMoreActivity activity) {
        return activity.identifyAdapter;
    }

    public static void reloadData(IdentifyMoreActivity activity) {
        activity.getData();
    }
}

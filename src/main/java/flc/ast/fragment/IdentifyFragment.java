/*
 * Shows the identify tab, which has four kind buttons, a camera button, a link to a fuller list
 * screen, and a short list of web resources. The kind and camera buttons store a kind in
 * IdentifyCameraActivity.kind and open that camera screen. The list is requested through StkResApi
 * from initData, and the results go to a ListenerAdapter built around this fragment.
 * getIdentifyAdapter gives that listener the adapter to fill. Tapping a row opens its url in a web
 * view titled with its name.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.ListenerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.IdentifyCameraActivity;
import flc.ast.activity.IdentifyMoreActivity;
import flc.ast.adapter.IdentifyAdapter;
import flc.ast.databinding.FragmentIdentifyBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

public class IdentifyFragment extends BaseNoModelFragment<FragmentIdentifyBinding> {
    private IdentifyAdapter identifyAdapter;

    // Lets the result listener fill the adapter
    public static IdentifyAdapter getIdentifyAdapter(IdentifyFragment fragment) {
        return fragment.identifyAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_identify;
    }

    @Override
    public void initView() {
        // Only the event-5 container is registered on this page, while the edit tab registers both
        // event 1 and event 5.
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.ivIdentifyCamera.setOnClickListener(this);
        mDataBinding.ivIdentifyKind0.setOnClickListener(this);
        mDataBinding.ivIdentifyKind2.setOnClickListener(this);
        mDataBinding.ivIdentifyKind3.setOnClickListener(this);
        mDataBinding.ivIdentifyKind1.setOnClickListener(this);
        mDataBinding.llIdentifyMore.setOnClickListener(this);
        mDataBinding.rvIdentify.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        identifyAdapter = new IdentifyAdapter();
        mDataBinding.rvIdentify.setAdapter(identifyAdapter);
        // Only row clicks are wired, and no child click ids are added.
        identifyAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The list stays empty until the listener delivers results from this request.
        getData();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivIdentifyKind0:
                // Each kind number equals the digit in the button id.
                gotoCamera(0);
                break;
            case R.id.ivIdentifyKind2:
                gotoCamera(2);
                break;
            case R.id.ivIdentifyKind3:
                gotoCamera(3);
                break;
            case R.id.ivIdentifyKind1:
                gotoCamera(1);
                break;
            case R.id.ivIdentifyCamera:
                // The camera button and ivIdentifyKind0 launch the same kind, 0.
                gotoCamera(0);
                break;
            case R.id.llIdentifyMore:
                startActivity(IdentifyMoreActivity.class);
                break;
        }
    }

    private void gotoCamera(int kind) {
        // The kind is passed in a static field, so it is set before startActivity and keeps its
        // value for later launches.
        IdentifyCameraActivity.kind = kind;
        startActivity(IdentifyCameraActivity.class);
    }

    @Override
    public int getPageType() {
        return 3;
    }

    private void getData() {
        // Results are not handled here; they reach the ListenerAdapter built from this fragment
        // and the value 2.
        StkResApi.getTagResourceList(null, "http://content.example/api/tag/getTagResourceList/S7g4NyRpBOd",
                StkResApi.createParamMap(1, 5), new ListenerAdapter(this, 2));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item is looked up twice by position, once for the url and once for the page title.
        BaseWebviewActivity.open(mContext, identifyAdapter.getItem(position).getUrl(), identifyAdapter.getItem(position).getName());
    }
}

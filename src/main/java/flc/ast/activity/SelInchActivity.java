/*
 * Lists seven ID photo sizes and, on a tap, opens PhotoCutActivity with the chosen size and the
 * bitmap held in myBitmap. Data passes between screens through static fields: myBitmap must be set
 * before this screen opens, and both PhotoCutActivity fields are set before startActivity.
 * initData fills the adapter that initView creates, so initView has to have run first.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelInchAdapter;
import flc.ast.bean.MyInchBean;
import flc.ast.databinding.ActivitySelInchBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class SelInchActivity extends BaseAc<ActivitySelInchBinding> {
    /**
     * Never assigned here; it is passed on unchanged to PhotoCutActivity.selBitmap.
     */
    public static Bitmap myBitmap;
    private SelInchAdapter inchAdapter;

    @Override
    public void initData() {
        List<MyInchBean> inchBeanList = new ArrayList<>();
        // Each entry is label, pixel size, millimetre size; 295 px over 25 mm is about 300 px per
        // inch (295 / 25 × 25.4 ≈ 300).
        inchBeanList.add(new MyInchBean(getString(R.string.inch_1), "295x413px", "25x35mm"));
        inchBeanList.add(new MyInchBean(getString(R.string.inch_2), "413x579px", "35x49mm"));
        inchBeanList.add(new MyInchBean(getString(R.string.inch_3), "260x378px", "22x32mm"));
        inchBeanList.add(new MyInchBean(getString(R.string.inch_4), "413x531px", "35x45mm"));
        inchBeanList.add(new MyInchBean(getString(R.string.inch_5), "389x566px", "33x48mm"));
        inchBeanList.add(new MyInchBean(getString(R.string.inch_6), "413x625px", "35x53mm"));
        inchBeanList.add(new MyInchBean(getString(R.string.inch_7), "897x1204px", "76x102mm"));
        inchAdapter.setList(inchBeanList);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mDataBinding.imageView.setOnClickListener(new FinishClickListener(this, 17));
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(this.mContext, 1, false));
        SelInchAdapter inchAdapter = new SelInchAdapter();
        this.inchAdapter = inchAdapter;
        mDataBinding.recycleView.setAdapter(inchAdapter);
        this.inchAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_inch;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        PhotoCutActivity.selBitmap = myBitmap;
        // position indexes the same list initData set, so the bean matches the tapped row.
        PhotoCutActivity.myBean = this.inchAdapter.getItem(position);
        startActivity(PhotoCutActivity.class);
    }
}

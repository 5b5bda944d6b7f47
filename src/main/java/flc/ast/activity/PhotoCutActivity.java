/*
 * Lets the user frame a photo and choose a background colour before cutting it. Input arrives
 * through the static myBean and selBitmap; both must be set before the activity starts, or
 * initData fills nothing. Two tabs switch between the crop frame with its size info and the colour
 * list, and clearView resets both before one tab is highlighted. Picking a colour updates selColor
 * and the image background. Confirming shows a dialog and starts a PhotoCutCallback through
 * RxUtil, and the static getImgBitmap and getSelColor expose the image and the colour to other
 * classes.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.BgColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyInchBean;
import flc.ast.databinding.ActivityPhotoCutBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class PhotoCutActivity extends BaseAc<ActivityPhotoCutBinding> {

    /**
     * Static input shared with whichever screen opens this one; read only in initData.
     */
    public static MyInchBean myBean;
    public static Bitmap selBitmap;
    /**
     * Index of the colour currently flagged as selected, kept so its flag can be cleared on the
     * next pick; starts at 0.
     */
    private int oldPosition = 0;
    private BgColorAdapter colorAdapter;
    /**
     * An empty string means no background colour, matching the first list entry.
     */
    private String selColor = "";
    private Bitmap mImgBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_cut;
    }

    @Override
    public void initView() {
        mDataBinding.ivCutBack.setOnClickListener(new FinishClickListener(this, 13));
        mDataBinding.ivCutEnter.setOnClickListener(this);
        mDataBinding.tvCutTitle1.setOnClickListener(this);
        mDataBinding.tvCutTitle2.setOnClickListener(this);
        mDataBinding.rvCutColor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        colorAdapter = new BgColorAdapter();
        mDataBinding.rvCutColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        if (myBean != null && selBitmap != null) {
            mImgBitmap = selBitmap;
            mDataBinding.imageViewTouch.setImageBitmap(selBitmap);
            mDataBinding.imageViewTouch.setDisplayType(o2.ImageDisplayType.FIT_TO_SCREEN);
            mDataBinding.imageViewTouch.setScaleEnabled(false);
            // Posted so ProgressTicker runs on a later pass of the UI thread, after the current
            // setup has finished.
            mDataBinding.imageViewTouch.post(new ProgressTicker(this, 12));

            mDataBinding.tvCutName.setText(myBean.getName());
            // Concatenates the label, the bean's info field, the separator string and its size
            // field, in that order.
            mDataBinding.tvCutSize.setText(getString(R.string.ratio_size_wh) + myBean.info + getString(R.string.size_wh_x)
                + myBean.size);
            List<MyColorBean> list = new ArrayList<>();
            // Entry 0 has no colour and means no background; onItemClickCallback treats index 0
            // specially instead of parsing its string.
            list.add(new MyColorBean(""));
            list.add(new MyColorBean("#428DDA"));
            list.add(new MyColorBean("#DA001B"));
            list.add(new MyColorBean("#000000"));
            list.add(new MyColorBean("#FFFFFF"));
            list.add(new MyColorBean("#00BFF2"));
            colorAdapter.setList(list);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivCutEnter) {
            cutImg();
        } else if (id == R.id.tvCutTitle1) {
            // The crop tab shows the crop frame and size info, with its title in the highlight
            // colour at 18sp and its underline visible.
            clearView();
            mDataBinding.cropView.setVisibility(View.VISIBLE);
            mDataBinding.llCutInfo.setVisibility(View.VISIBLE);
            mDataBinding.tvCutTitle1.setTextColor(Color.parseColor("#4E6DF2"));
            mDataBinding.tvCutTitle1.setTextSize(18);
            mDataBinding.tvCutLine1.setVisibility(View.VISIBLE);
        } else if (id == R.id.tvCutTitle2) {
            // The colour tab shows only the colour list, with the same highlight style.
            clearView();
            mDataBinding.rvCutColor.setVisibility(View.VISIBLE);
            mDataBinding.tvCutTitle2.setTextColor(Color.parseColor("#4E6DF2"));
            mDataBinding.tvCutTitle2.setTextSize(18);
            mDataBinding.tvCutLine2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides both panels and returns both tabs to grey 16sp text with hidden underlines, so each
     * caller only highlights one tab.
     */
    private void clearView() {
        mDataBinding.cropView.setVisibility(View.GONE);
        mDataBinding.llCutInfo.setVisibility(View.GONE);
        mDataBinding.rvCutColor.setVisibility(View.GONE);
        mDataBinding.tvCutTitle1.setTextColor(Color.parseColor("#666666"));
        mDataBinding.tvCutTitle2.setTextColor(Color.parseColor("#666666"));
        mDataBinding.tvCutTitle1.setTextSize(16);
        mDataBinding.tvCutTitle2.setTextSize(16);
        mDataBinding.tvCutLine1.setVisibility(View.INVISIBLE);
        mDataBinding.tvCutLine2.setVisibility(View.INVISIBLE);
    }

    private void cutImg() {
        // The dialog is shown before the cut work starts through RxUtil.
        showDialog(getString(R.string.cut_hold_on));
        RxUtil.create(new PhotoCutCallback(this));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old item is cleared before the new one is marked; tapping the same item clears it
        // and then marks it again, so it stays selected.
        colorAdapter.getItem(oldPosition).selected = false;
        colorAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        colorAdapter.getItem(oldPosition).selected = true;
        colorAdapter.notifyItemChanged(oldPosition);
        selColor = colorAdapter.getItem(position).getColor();
        // Position 0 holds an empty string, which Color.parseColor would reject with
        // IllegalArgumentException, so the background is removed instead. Picking position 2
        // ("#DA001B") sets that colour as the background.
        if (oldPosition == 0) {
            mDataBinding.rlCutImg.setBackground(null);
        } else {
            mDataBinding.rlCutImg.setBackgroundColor(Color.parseColor(selColor));
        }
    }

    /**
     * Static accessors expose the private image and chosen colour to classes outside this
     * activity.
     */
    public static Bitmap getImgBitmap(PhotoCutActivity activity) {
        return activity.mImgBitmap;
    }

    public static String getSelColor(PhotoCutActivity activity) {
        return activity.selColor;
    }
}

/*
 * Places overlay stickers on a photo and saves the result. The photo comes in through the static
 * myBitmap, with an optional background colour in myColor; without a bitmap, initData leaves the
 * sticker list empty. Tapping a list item marks it as selected and adds its full image as a new
 * sticker. A save click hides the sticker helper tools and posts a ProgressTicker 500 ms later.
 * saveImg, reached through saveImgFrom, shows a dialog and a second later runs DressSaveRunner,
 * which starts PhotoDressCallback through RxUtil.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.DressAdapter;
import flc.ast.bean.MyDressBean;
import flc.ast.databinding.ActivityPhotoDressBinding;

import java.util.ArrayList;
import java.util.List;

public class PhotoDressActivity extends BaseAc<ActivityPhotoDressBinding> {

    public static Bitmap myBitmap;
    /**
     * Empty means no background colour; otherwise a string that Color.parseColor accepts, such as
     * "#428DDA".
     */
    public static String myColor = "";
    private DressAdapter dressAdapter;
    /**
     * Index of the item currently flagged as selected, kept so its flag can be cleared; starts at
     * 0.
     */
    private int oldPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_dress;
    }

    @Override
    public void initView() {
        mDataBinding.ivDressBack.setOnClickListener(new FinishClickListener(this, 14));
        mDataBinding.ivDressSave.setOnClickListener(this);
        mDataBinding.rvDress.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        dressAdapter = new DressAdapter();
        mDataBinding.rvDress.setAdapter(dressAdapter);
        dressAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        if (myBitmap != null) {
            mDataBinding.ivDressImg.setImageBitmap(myBitmap);

            List<MyDressBean> list = new ArrayList<>();
            list.add(new MyDressBean(R.drawable.i1684031673299, R.drawable.i1684031673299t));
            list.add(new MyDressBean(R.drawable.i1684031730364, R.drawable.i1684031730364t));
            list.add(new MyDressBean(R.drawable.i1684032080849, R.drawable.i1684032080849t));
            list.add(new MyDressBean(R.drawable.i1684032136369, R.drawable.i1684032136369t));
            list.add(new MyDressBean(R.drawable.i1684032195921, R.drawable.i1684032195921t));
            list.add(new MyDressBean(R.drawable.i1684032247338, R.drawable.i1684032247338t));
            list.add(new MyDressBean(R.drawable.i1684032309221, R.drawable.i1684032309221t));
            list.add(new MyDressBean(R.drawable.i1684032328248, R.drawable.i1684032328248t));
            list.add(new MyDressBean(R.drawable.i1684032344168, R.drawable.i1684032344168t));
            list.add(new MyDressBean(R.drawable.i1684031690891, R.drawable.i1684031690891t));
            dressAdapter.setList(list);

            // The guard keeps Color.parseColor from being called on an empty string, which would
            // throw.
            if (!TextUtils.isEmpty(myColor)) {
                mDataBinding.tvDressBg.setBackgroundColor(Color.parseColor(myColor));
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivDressSave) {
            // The helper tools are hidden first, and the 500 ms delay lets the sticker view redraw
            // without them before ProgressTicker runs.
            mDataBinding.stickerView.setShowHelpToolFlag(false);
            new Handler().postDelayed(new ProgressTicker(this, 13), 500);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tapping the same item again clears and resets its flag, and it still adds another
        // sticker.
        dressAdapter.getItem(oldPosition).selected = false;
        dressAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        dressAdapter.getItem(oldPosition).selected = true;
        dressAdapter.notifyItemChanged(oldPosition);

        // Field resId is the full overlay image, decoded at resource size.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), dressAdapter.getItem(oldPosition).resId);
        // Each tap adds a new sticker; earlier stickers stay on the view.
        mDataBinding.stickerView.addSticker(bitmap);
    }

    private void saveImg() {
        showDialog(getString(R.string.saving));
        // The one-second delay keeps the saving dialog on screen before DressSaveRunner starts the
        // work.
        new Handler().postDelayed(new DressSaveRunner(this), 1000);
    }

    /**
     * Static bridge that lets other classes start the private save.
     */
    public static void saveImgFrom(PhotoDressActivity pd) {
        pd.saveImg();
    }
}

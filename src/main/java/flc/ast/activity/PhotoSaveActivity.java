package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPhotoSaveBinding;

/**
 * Shows the final photo in screen and print layouts and saves it to the album.
 */
public class PhotoSaveActivity extends BaseAc<ActivityPhotoSaveBinding> {

    public static Bitmap myBitmap;
    /**
     * False means screen layout, true means print layout; read by the save task via isTypeOf.
     */
    private boolean isType = false;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_save;
    }

    @Override
    public void initView() {
        mDataBinding.a.setOnClickListener(new FinishClickListener(this, 15));
        mDataBinding.k.setOnClickListener(this);
        mDataBinding.m.setOnClickListener(this);
        mDataBinding.n.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The same bitmap fills every preview cell; nothing is shown when the static is unset.
        if (myBitmap != null) {
            mDataBinding.b.setImageBitmap(myBitmap);
            mDataBinding.c.setImageBitmap(myBitmap);
            mDataBinding.d.setImageBitmap(myBitmap);
            mDataBinding.e.setImageBitmap(myBitmap);
            mDataBinding.f.setImageBitmap(myBitmap);
            mDataBinding.g.setImageBitmap(myBitmap);
            mDataBinding.h.setImageBitmap(myBitmap);
            mDataBinding.i.setImageBitmap(myBitmap);
            mDataBinding.j.setImageBitmap(myBitmap);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvSaveTypeScreen) {
            isType = false;
            mDataBinding.b.setVisibility(View.VISIBLE);
            mDataBinding.l.setVisibility(View.GONE);
            mDataBinding.m.setTextColor(Color.parseColor("#FFFFFF"));
            mDataBinding.n.setTextColor(Color.parseColor("#4E6DF2"));
            mDataBinding.m.setBackgroundResource(R.drawable.shape_save_type_sel);
            mDataBinding.n.setBackgroundResource(R.drawable.shape_save_type);
        } else if (id == R.id.tvSaveTypePrint) {
            isType = true;
            mDataBinding.b.setVisibility(View.GONE);
            mDataBinding.l.setVisibility(View.VISIBLE);
            mDataBinding.m.setTextColor(Color.parseColor("#4E6DF2"));
            mDataBinding.n.setTextColor(Color.parseColor("#FFFFFF"));
            mDataBinding.m.setBackgroundResource(R.drawable.shape_save_type);
            mDataBinding.n.setBackgroundResource(R.drawable.shape_save_type_sel);
        } else if (id == R.id.ivSaveAlbum) {
            saveImg();
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.saving));
        // One second delay lets the saving dialog appear first.
        new Handler().postDelayed(new SavePhotoTask(this), 1000);
    }

    public static boolean isTypeOf(PhotoSaveActivity ps) {
        return ps.isType;
    }
}

/*
 * Previews a finished photo in two layouts, a single screen image and eight print copies, and
 * saves it. The bitmap arrives through the static myBitmap and fills all nine image views. The two
 * type tabs swap the visible layout and the tab colours, and they record the choice in isType,
 * which other classes read through isTypeOf. Saving shows a dialog and runs a SavePhotoTask one
 * second later.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPhotoSaveBinding;

public class PhotoSaveActivity extends BaseAc<ActivityPhotoSaveBinding> {

    public static Bitmap myBitmap;
    /**
     * False means the screen layout and true means the print layout; starts false.
     */
    private boolean isType = false;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_save;
    }

    @Override
    public void initView() {
        mDataBinding.ivSaveBack.setOnClickListener(new FinishClickListener(this, 15));
        mDataBinding.ivSaveAlbum.setOnClickListener(this);
        mDataBinding.tvSaveTypeScreen.setOnClickListener(this);
        mDataBinding.tvSaveTypePrint.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Without a bitmap every image view stays empty, but the tabs and the save button are
        // still wired.
        if (myBitmap != null) {
            mDataBinding.ivSaveScreen.setImageBitmap(myBitmap);
            mDataBinding.ivSavePrint1.setImageBitmap(myBitmap);
            mDataBinding.ivSavePrint2.setImageBitmap(myBitmap);
            mDataBinding.ivSavePrint3.setImageBitmap(myBitmap);
            mDataBinding.ivSavePrint4.setImageBitmap(myBitmap);
            mDataBinding.ivSavePrint5.setImageBitmap(myBitmap);
            mDataBinding.ivSavePrint6.setImageBitmap(myBitmap);
            mDataBinding.ivSavePrint7.setImageBitmap(myBitmap);
            mDataBinding.ivSavePrint8.setImageBitmap(myBitmap);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvSaveTypeScreen) {
            // The chosen tab gets white text on the selected shape; the other gets blue text on
            // the plain shape.
            isType = false;
            mDataBinding.ivSaveScreen.setVisibility(View.VISIBLE);
            mDataBinding.llSavePrint.setVisibility(View.GONE);
            mDataBinding.tvSaveTypeScreen.setTextColor(Color.parseColor("#FFFFFF"));
            mDataBinding.tvSaveTypePrint.setTextColor(Color.parseColor("#4E6DF2"));
            mDataBinding.tvSaveTypeScreen.setBackgroundResource(R.drawable.shape_save_type_sel);
            mDataBinding.tvSaveTypePrint.setBackgroundResource(R.drawable.shape_save_type);
        } else if (id == R.id.tvSaveTypePrint) {
            isType = true;
            mDataBinding.ivSaveScreen.setVisibility(View.GONE);
            mDataBinding.llSavePrint.setVisibility(View.VISIBLE);
            mDataBinding.tvSaveTypeScreen.setTextColor(Color.parseColor("#4E6DF2"));
            mDataBinding.tvSaveTypePrint.setTextColor(Color.parseColor("#FFFFFF"));
            mDataBinding.tvSaveTypeScreen.setBackgroundResource(R.drawable.shape_save_type);
            mDataBinding.tvSaveTypePrint.setBackgroundResource(R.drawable.shape_save_type_sel);
        } else if (id == R.id.ivSaveAlbum) {
            saveImg();
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.saving));
        // Handler() posts to the calling thread's looper, here the UI thread, so SavePhotoTask
        // runs there after the dialog has shown for a second.
        new Handler().postDelayed(new SavePhotoTask(this), 1000);
    }

    /**
     * Static accessor exposing the chosen layout to other classes.
     */
    public static boolean isTypeOf(PhotoSaveActivity ps) {
        return ps.isType;
    }
}

/*
 * Loads the image at the static imgPath into the touch image view with Glide, skipping the load
 * when the path is null or empty. A FinishClickListener is attached to the separate imageView.
 */
package flc.ast.activity;

import android.text.TextUtils;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPreviewImgBinding;

public class PreviewImgActivity extends BaseAc<ActivityPreviewImgBinding> {

    public static String imgPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_preview_img;
    }

    @Override
    public void initView() {
        mDataBinding.imageView.setOnClickListener(new FinishClickListener(this, 16));
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        Glide.with(this).load(imgPath).into(mDataBinding.imageViewTouch);
    }
}

/*
 * Lists the phone's pictures in a three-column grid once the media permission is granted. The list
 * loads through RxUtil with PictureListCallback. The static kind, set before this screen opens,
 * decides what a tap does. Kind 5 toggles a check mark, and the confirm button returns the checked
 * paths. Kind 4 returns the tapped path, and any other kind passes it to DiscriminateActivity.
 * Both single-tap cases close this screen.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.databinding.ActivitySelPictureBinding;

import java.io.Serializable;
import java.util.ArrayList;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Picks the phone's pictures: kind 0 ID photo, 1 animal, 2 plant, 3 car go on to DiscriminateActivity
 * with that kind; kind 4 hands one path back as "IMG_PATH"; kind 5 picks several and hands them
 * back as "LIST_PATH".
 */
public class SelPictureActivity extends BaseAc<ActivitySelPictureBinding> {
    /**
     * Set by the caller before this screen opens.
     */
    public static int kind = 0;
    private SelVideoAdapter pictureAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_picture;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 18));
        mDataBinding.tvConfirm.setOnClickListener(this);
        // Only the several-pick kind needs a confirm button.
        mDataBinding.tvConfirm.setVisibility(kind == 5 ? View.VISIBLE : View.GONE);
        mDataBinding.rvPicture.setLayoutManager(new GridLayoutManager(mContext, 3));
        pictureAdapter = new SelVideoAdapter();
        pictureAdapter.type = 1;
        mDataBinding.rvPicture.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Nothing is listed until the permission is granted; only onGranted is handled, so a
        // refusal leaves the grid empty.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.sel_picture_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        RxUtil.create(new PictureListCallback(SelPictureActivity.this));
                    }
                })
                .request();
    }

    /**
     * Static, so helper classes can reach the private adapter.
     */
    public static SelVideoAdapter getAdapter(SelPictureActivity activity) {
        return activity.pictureAdapter;
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.sel_picture_confirm) {
            ArrayList<String> listPath = new ArrayList<>();
            // Paths are collected in grid order. With nothing checked, an empty list is still
            // returned as the result.
            for (SelectMediaEntity entity : pictureAdapter.getData()) {
                if (entity.isChecked()) {
                    listPath.add(entity.getPath());
                }
            }
            setResult(RESULT_OK, new Intent().putExtra("LIST_PATH", (Serializable) listPath));
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SelectMediaEntity entity = pictureAdapter.getItem(position);
        // Several-pick mode keeps the screen open and redraws only the toggled cell.
        if (kind == 5) {
            entity.setChecked(!entity.isChecked());
            pictureAdapter.notifyItemChanged(position);
            return;
        }
        if (kind == 4) {
            setResult(RESULT_OK, new Intent().putExtra("IMG_PATH", entity.getPath()));
        } else {
            // The kind and path reach DiscriminateActivity through its static fields, set before
            // it starts; for example, kind 2 sets DiscriminateActivity.kind to 2.
            DiscriminateActivity.kind = kind;
            DiscriminateActivity.imgPath = entity.getPath();
            startActivity(DiscriminateActivity.class);
        }
        finish();
    }
}

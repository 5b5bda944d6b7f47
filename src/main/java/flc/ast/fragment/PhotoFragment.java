/*
 * Shows the photo tab, where the add button opens a bottom dialog with album, camera and cancel
 * choices. Album sets SelPictureActivity.kind to 0 and opens the picture picker, and camera opens
 * PhotoCameraActivity. Both dismiss the dialog before launching. When the data step runs,
 * everything inside the myTemp folder under the external-first files path is deleted.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.R;
import flc.ast.activity.PhotoCameraActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.databinding.FragmentPhotoBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class PhotoFragment extends BaseNoModelFragment<FragmentPhotoBinding>{
    /**
     * Built once in photoDialog during initView and reused for every tap.
     */
    private Dialog myPhotoDialog;

    @Override
    public int onCreate() {
        return R.layout.fragment_photo;
    }

    @Override
    public void initView() {
        // statContainer is registered for event 1.
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.statContainer);
        mDataBinding.addButton.setOnClickListener(this);
        photoDialog();
    }

    @Override
    public void initData() {
        // Only the folder's contents are deleted, not the folder itself.
        FileUtils.deleteAllInDir(FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/myTemp"));
    }

    @Override
    public void onClickCallback(View v) {
        // The page button and the dialog buttons share this handler and are split by view id.
        switch (v.getId()) {
            case R.id.ivPhotoAdd:
                myPhotoDialog.show();
                break;
            case R.id.tvPhotoAlbum:
                myPhotoDialog.dismiss();
                // The kind travels in a static field, so it is set before the launch.
                SelPictureActivity.kind = 0;
                startActivity(SelPictureActivity.class);
                break;
            case R.id.tvPhotoCamera:
                myPhotoDialog.dismiss();
                startActivity(PhotoCameraActivity.class);
                break;
            case R.id.tvPhotoCancel:
                myPhotoDialog.dismiss();
                break;
        }
    }

    private void photoDialog() {
        myPhotoDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_photo, null);
        myPhotoDialog.setContentView(view);
        Window dialogWindow = myPhotoDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The dialog is 90 percent of the width, so 1080 pixels gives 972. With bottom gravity, y
        // lifts it 80 pixels above the bottom edge.
        p.width = (int) (d.widthPixels * 0.90);
        p.y = 80;
        dialogWindow.setAttributes(p);
        TextView tvAlbum = view.findViewById(R.id.tvPhotoAlbum);
        TextView tvCamera = view.findViewById(R.id.tvPhotoCamera);
        TextView tvPhotoCancel = view.findViewById(R.id.tvPhotoCancel);
        tvAlbum.setOnClickListener(this);
        tvCamera.setOnClickListener(this);
        tvPhotoCancel.setOnClickListener(this);
    }

    @Override
    public int getPageType() {
        return 4;
    }
}

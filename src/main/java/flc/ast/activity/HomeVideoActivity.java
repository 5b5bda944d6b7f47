/*
 * Shows videos in a three-column grid and runs copy, rename, delete and share on the one the user
 * picked. initData requests the "stark.permission.ACCESS_IMAGE_VIDEO" permission through
 * HomeVideoStartCallback. getData runs HomeVideoListCallback through RxUtil. Each grid tap stores
 * the item's path and Uri. Tapping the thumbnail hands the path to PlayActivity, and tapping the
 * more button opens a popup answered by VideoUpendCallback with code 3. Rename and delete first
 * request manage-external-storage permission, and their callbacks carry the path. Copy starts
 * ExportVideoTask directly.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.databinding.ActivityHomeVideoBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.UriUtil;

public class HomeVideoActivity extends BaseAc<ActivityHomeVideoBinding> {

    private SelVideoAdapter videoAdapter; //视频列表

    private String selPath = "";  //视频路径
    private String selUri = "";  //视频uri

    private Dialog myRenameDialog;

    private EditText dialogRename;

    @Override
    public int onCreate() {
        return R.layout.activity_home_video;
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        // FinishClickListener receives code 5; HomeDocActivity uses 4.
        mDataBinding.ivAdd.setOnClickListener(new FinishClickListener(this, 5));
        // Three columns, so items fill rows of three from left to right.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new SelVideoAdapter();
        mDataBinding.recyclerView.setAdapter(videoAdapter);
        // Taps on these two child views are reported and told apart in onItemClickCallback.
        videoAdapter.addChildClickViewIds(R.id.ivMoreVideo, R.id.ivVideoImg);
        videoAdapter.setOnItemClickListener(this);
        videoAdapter.setOnItemChildClickListener(this);
        videoAdapter.type = 2;

        renameDialog();
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.video_get_permission))
            .callback(new HomeVideoStartCallback(this))
            .request();
    }

    /**
     * Built once from initView; 0.9 of a 720 px wide screen gives a dialog 648 px wide.
     */
    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.Theme_AppCompat_Dialog_Rename);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(inflate);
        Window dialogWindow = myRenameDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p2 = dialogWindow.getAttributes();
        p2.width = (int) (d.widthPixels * 0.9);
        dialogWindow.setAttributes(p2);

        TextView ok = inflate.findViewById(R.id.dialog_rename_ok);
        TextView cancel = inflate.findViewById(R.id.dialog_rename_cancel);
        dialogRename = inflate.findViewById(R.id.dialog_rename);
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    /**
     * An empty name keeps the dialog open with a toast. Otherwise the dialog closes, and the
     * rename waits for the permission result, handled by VideoPermissionCallback with the path and
     * the new name.
     */
    private void renameVideo(String path) {
        String rename = dialogRename.getText().toString();
        if (TextUtils.isEmpty(rename)) {
            com.blankj.utilcode.util.ToastUtils.showShort(R.string.rename_empty);
            return;
        }
        myRenameDialog.dismiss();
        StkPermissionHelper.reqManageExternalStoragePermission()
            .reqPermissionDesc(getString(R.string.video_rename_permission))
            .callback(new VideoPermissionCallback(this, path, rename))
            .request();
    }

    private void shareVideo(String path) {
        Uri uri = UriUtil.path2Uri(mContext, path);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(intent, "Share"));
    }

    /**
     * Shows the duplicate progress message, then runs ExportVideoTask on the path. No storage
     * permission is requested first.
     */
    private void copyVideo(String path) {
        showDialog(getString(R.string.video_tip_duplicate));
        RxUtil.create(new ExportVideoTask(this, path));
    }

    /**
     * Deletion happens only after the permission request; HomeVideoPermissionCallback receives the
     * path.
     */
    private void deleteVideo(String path) {
        StkPermissionHelper.reqManageExternalStoragePermission()
            .reqPermissionDesc(getString(R.string.video_get_permission1))
            .callback(new HomeVideoPermissionCallback(this, path))
            .request();
    }

    /**
     * There is no onResume override here, so loading happens only through calls to this method,
     * including callGetData.
     */
    private void getData() {
        RxUtil.create(new HomeVideoListCallback(this));
    }

    // Accessors used by the helper callback classes.
    public static void callGetData(HomeVideoActivity activity) {
        activity.getData();
    }

    public static SelVideoAdapter getVideoAdapter(HomeVideoActivity activity) {
        return activity.videoAdapter;
    }

    public static String getSelPath(HomeVideoActivity activity) {
        return activity.selPath;
    }

    public static String getSelUri(HomeVideoActivity activity) {
        return activity.selUri;
    }

    public static Dialog getMyRenameDialog(HomeVideoActivity activity) {
        return activity.myRenameDialog;
    }

    public static void callShareVideo(HomeVideoActivity activity, String path) {
        activity.shareVideo(path);
    }

    public static void callDeleteVideo(HomeVideoActivity activity, String uri) {
        activity.deleteVideo(uri);
    }

    public static void callCopyVideo(HomeVideoActivity activity, String path) {
        activity.copyVideo(path);
    }

    /**
     * Cancel only closes the dialog; OK renames the video whose path was stored by the last item
     * tap.
     */
    @Override
    public void onClickCallback(View v) {
        int i = v.getId();
        if (i == R.id.dialog_rename_cancel) {
            myRenameDialog.dismiss();
        } else if (i == R.id.dialog_rename_ok) {
            renameVideo(selPath);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both fields are updated on every tap before the id check, so a thumbnail tap also
        // changes what the popup actions will use.
        selPath = videoAdapter.getItem(position).getPath();
        selUri = videoAdapter.getItem(position).getUri();
        int i = view.getId();
        if (i ==R.id.ivVideoImg){
            // The path is handed over through PlayActivity's static field, so it must be set
            // before startActivity.
            PlayActivity.videoPlayUrl = selPath;
            startActivity(PlayActivity.class);
        }
        else if (i == R.id.ivMoreVideo) {
            showMore(view);
        }
    }

    /**
     * Same four-entry menu as in HomeDocActivity, but with code 3 passed to VideoUpendCallback.
     */
    private void showMore(View v) {
        new XPopup.Builder(this)
            .hasShadowBg(false)
            .atView(v)
            .asAttachList(new String[]{getString(R.string.dialog_copy), getString(R.string.dialog_rename),
                    getString(R.string.dialog_delete), getString(R.string.dialog_share)},
                new int[]{},
                new VideoUpendCallback(this, 3))
            .show();
    }
}

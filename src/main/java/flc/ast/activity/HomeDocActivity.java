/*
 * Shows the device's PDF and Word documents and lets the user act on them through background
 * tasks. initData asks for manage-external-storage permission with DocPermissionCallback. onResume
 * reloads the list whenever that permission is held. getData hands three MIME types to
 * LoadDocListTask, which RxUtil runs. Popup choices go to VideoUpendCallback (code 2), which
 * reaches back through the static accessors. Copy and delete show a progress dialog first and then
 * start an RxUtil task. Rename uses one dialog, built in initView and reused; its OK button acts
 * on selPath.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.HomeDocAdapter;
import flc.ast.databinding.ActivityHomeDocBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.UriUtil;

/**
 * Lists documents in a vertical list and offers preview, copy, rename, delete and share
 * for each one through a popup menu. Item actions act on selPath, which is set when the more
 * button of a row is tapped.
 */
public class HomeDocActivity extends BaseAc<ActivityHomeDocBinding> {

    /**
     * Created in initView and also read by the task classes through getDocAdapter, so it must
     * exist before any load finishes.
     */
    private HomeDocAdapter docAdapter;

    /**
     * Empty until a row's more button is tapped. The rename dialog and the popup actions read
     * whatever path was stored last.
     */
    private String selPath = "";

    /**
     * Built once by renameDialog and shown again for each rename, so its EditText keeps the text
     * typed the last time.
     */
    private Dialog myRenameDialog;

    private EditText dialogRename;

    /**
     * Supplies the layout resource that BaseAc inflates into mDataBinding.
     */
    @Override
    public int onCreate() {
        return R.layout.activity_home_doc;
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        // FinishClickListener receives code 4; HomeVideoActivity passes 5 and IdCardResultActivity
        // passes 6.
        mDataBinding.ivAdd.setOnClickListener(new FinishClickListener(this, 4));
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        docAdapter = new HomeDocAdapter();
        mDataBinding.recyclerView.setAdapter(docAdapter);
        // Only these two child views are reported. onItemClickCallback branches on their ids and
        // ignores any other view.
        docAdapter.addChildClickViewIds(R.id.ivChoiceBg, R.id.ivMoreDoc);
        docAdapter.setOnItemClickListener(this);
        docAdapter.setOnItemChildClickListener(this);

        // Must run after the view setup, because onClickCallback and renameDocument use the dialog
        // and EditText it creates.
        renameDialog();
    }

    /**
     * The explanation string is shown with the request. The result goes to DocPermissionCallback,
     * not to this class.
     */
    private void getPermission() {
        StkPermissionHelper.reqManageExternalStoragePermission()
            .reqPermissionDesc(getString(R.string.doc_permission_desc))
            .callback(new DocPermissionCallback(this))
            .request();
    }


    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.Theme_AppCompat_Dialog_Rename);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(inflate);
        Window dialogWindow = myRenameDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p2 = dialogWindow.getAttributes();
        // The dialog takes 90% of the screen width, truncated; for example, a screen 1080 px wide
        // gives 972 px.
        p2.width = (int) (d.widthPixels * 0.9);
        dialogWindow.setAttributes(p2);

        TextView ok = inflate.findViewById(R.id.dialog_rename_ok);
        TextView cancel = inflate.findViewById(R.id.dialog_rename_cancel);
        dialogRename = inflate.findViewById(R.id.dialog_rename);
        // OK and cancel both go to onClickCallback, which tells them apart by view id.
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    /**
     * The intent carries the document's content Uri, its type and a read grant; it is started only
     * when some viewer for that type exists, else a message shows.
     */
    private void gotoPreviewDoc(String path) {
        Uri uri = UriUtil.path2Uri(mContext, path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The MIME type comes from the content resolver for the converted Uri, not from the file
        // name.
        intent.setDataAndType(uri, getContentResolver().getType(uri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        List<ResolveInfo> listUri = getPackageManager().queryIntentActivities(intent,0);
        if (listUri != null && !listUri.isEmpty()){
            startActivity(intent);
        }else {
            com.blankj.utilcode.util.ToastUtils.showShort(R.string.doc_no_app);
        }
    }

    /**
     * An empty name leaves the dialog open and only shows a toast. Any other text closes it, shows
     * the progress dialog and passes the old path and the new name to RenameFileTask.
     */
    private void renameDocument(String path) {
        String rename = dialogRename.getText().toString();
        if (TextUtils.isEmpty(rename)) {
            com.blankj.utilcode.util.ToastUtils.showShort(R.string.rename_empty);
            return;
        }
        myRenameDialog.dismiss();
        showDialog(getString(R.string.video_tip_rename));
        RxUtil.create(new RenameFileTask(this, path, rename));
    }

    private void shareDocument(String path) {
        Uri uri = UriUtil.path2Uri(mContext, path);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("application/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(intent, "Share"));
    }

    /**
     * Shows the duplicate progress message, then runs HomeDocRenameCallback on the given path.
     */
    private void copyDocument(String path) {
        showDialog(getString(R.string.video_tip_duplicate));
        RxUtil.create(new HomeDocRenameCallback(this, path));
    }

    /**
     * The progress dialog comes before the task starts, so DeleteFileTask is started while it is
     * showing.
     */
    private void deleteDocument(String path) {
        showDialog(getString(R.string.video_tip_delete));
        RxUtil.create(new DeleteFileTask(this, path));
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the permission is missing the list is not loaded here, so a first visit with no
        // grant shows nothing from this path.
        if (StkPermissionHelper.hasGrantManageExternalStoragePermission(mContext)) {
            getData();
        }
    }

    // Accessors used by the helper callback classes.
    public static void callGetData(HomeDocActivity activity) {
        activity.getData();
    }

    public static HomeDocAdapter getDocAdapter(HomeDocActivity activity) {
        return activity.docAdapter;
    }

    public static long callGetFileSize(HomeDocActivity activity, File fd) {
        return activity.getFileSize(fd);
    }

    public static String getSelPath(HomeDocActivity activity) {
        return activity.selPath;
    }

    public static Dialog getRenameDialog(HomeDocActivity activity) {
        return activity.myRenameDialog;
    }

    public static void callCopyDocument(HomeDocActivity activity, String path) {
        activity.copyDocument(path);
    }

    public static void callDeleteDocument(HomeDocActivity activity, String path) {
        activity.deleteDocument(path);
    }

    public static void callShareDocument(HomeDocActivity activity, String path) {
        activity.shareDocument(path);
    }

    /**
     * Builds a new list on each call with PDF, legacy Word (.doc) and Word OpenXML (.docx) types;
     * only these reach LoadDocListTask.
     */
    private void getData() {
        ArrayList<String> docMimeTypeArray = new ArrayList<>();
        docMimeTypeArray.add("application/pdf");
        docMimeTypeArray.add("application/msword");
        docMimeTypeArray.add("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        RxUtil.create(new LoadDocListTask(this, docMimeTypeArray));
    }

    @Override
    public void onClickCallback(View v) {
        // Only the rename dialog's two buttons are handled here; clicks on other views fall
        // through with no effect.
        int i = v.getId();
        if (i == R.id.dialog_rename_cancel) {
            myRenameDialog.dismiss();
        } else if (i == R.id.dialog_rename_ok) {
            renameDocument(selPath);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int i = view.getId();
        // Tapping the row background opens the preview directly and does not change selPath.
        if (i == R.id.ivChoiceBg) {
            String path = docAdapter.getItem(position).getPath();
            gotoPreviewDoc(path);
        } else if (i == R.id.ivMoreDoc) {
            // selPath must be set before showMore, because the popup's actions later act on the
            // stored path, not on position.
            selPath = docAdapter.getItem(position).getPath();
            showMore(view);
        }
    }

    /**
     * Returns 0 when the file is missing or cannot be opened. Otherwise it returns what
     * available() reports on a new stream.
     */
    private long getFileSize(File fd) {//文件大小，单位为字节
        long size = 0;
        if (fd.exists()) {
            try {
                FileInputStream fis = new FileInputStream(fd);
                size = fis.available();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return size;
    }


    /**
     * The entries appear in the order copy, rename, delete, share. The empty int array gives them
     * no icons, and VideoUpendCallback receives the choice with code 2.
     */
    private void showMore(View v) {
        new XPopup.Builder(this)
            .hasShadowBg(false)
            .atView(v)
            .asAttachList(new String[]{getString(R.string.dialog_copy), getString(R.string.dialog_rename),
                    getString(R.string.dialog_delete), getString(R.string.dialog_share)},
                new int[]{},
                new VideoUpendCallback(this, 2))
            .show();
    }
}

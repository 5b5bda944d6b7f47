/*
 * Shows the edit tab, which has six kind buttons, a list of up to three edit records read from the
 * editRecord folder, and two dialogs for a record's actions. Each kind button stores a number in
 * SelVideoActivity.kind before opening that screen. Tapping a record or its more icon first stores
 * its path in selPath. The more dialog then leads to deletion or to a rename dialog, and both show
 * a progress dialog and start a background task. getSelPath and refreshRecords give those tasks
 * the chosen path and a list reload, and onResume reloads the list each time the page returns.
 */
package flc.ast.fragment;

import android.app.Dialog;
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

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.EditRecordActivity;
import flc.ast.activity.PlayActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.adapter.EditRecordAdapter;
import flc.ast.databinding.FragmentEditBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

import tasks.DeleteRecordTask;
import tasks.RenameRecordTask;

public class EditFragment extends BaseNoModelFragment<FragmentEditBinding> {
    private EditRecordAdapter recordAdapter;

    private Dialog myMoreDialog;
    private Dialog myRenameDialog;
    /**
     * Empty until the first record tap, and afterwards it names the record tapped most recently.
     */
    private String selPath = "";
    /**
     * The input field inside the rename dialog, set by renameDialog. It stays null until initView
     * has run.
     */
    private EditText dialogRename;

    // Accessors for the record tasks, which run outside this class
    public static String getSelPath(EditFragment fragment) {
        return fragment.selPath;
    }

    public static void refreshRecords(EditFragment fragment) {
        // getRecord sets view visibility, so this must be called on the UI thread.
        fragment.getRecord();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.ivEditKind0.setOnClickListener(this);
        mDataBinding.ivEditKind1.setOnClickListener(this);
        mDataBinding.ivEditKind2.setOnClickListener(this);
        mDataBinding.ivEditKind3.setOnClickListener(this);
        mDataBinding.ivEditKind4.setOnClickListener(this);
        mDataBinding.ivEditKind6.setOnClickListener(this);
        mDataBinding.llMoreRecord.setOnClickListener(this);
        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recordAdapter = new EditRecordAdapter();
        mDataBinding.rvRecord.setAdapter(recordAdapter);
        // These are the same two ids that onItemClickCallback switches on.
        recordAdapter.addChildClickViewIds(R.id.llItemRecord, R.id.ivItemMore);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.setOnItemChildClickListener(this);
        // Both dialogs are built once here, so the click cases that show or dismiss them depend on
        // initView having run.
        moreDialog();
        renameDialog();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // Clicks from the page buttons and from the buttons inside both dialogs all arrive here,
        // told apart by view id.
        switch (v.getId()) {
            case R.id.ivEditKind3:
                // Each kind number equals the digit in the button id; for example, ivEditKind6
                // passes 6.
                gotoSelVideo(3);
                break;
            case R.id.ivEditKind6:
                gotoSelVideo(6);
                break;
            case R.id.ivEditKind0:
                gotoSelVideo(0);
                break;
            case R.id.ivEditKind2:
                gotoSelVideo(2);
                break;
            case R.id.ivEditKind4:
                gotoSelVideo(4);
                break;
            case R.id.ivEditKind1:
                gotoSelVideo(1);
                break;
            case R.id.llMoreRecord:
                startActivity(EditRecordActivity.class);
                break;
            case R.id.tvRecordDeleted:
                myMoreDialog.dismiss();
                deleteRecord();
                break;
            case R.id.tvRecordRename:
                myMoreDialog.dismiss();
                // Clearing the field before showing it keeps a name typed for an earlier record
                // from carrying over.
                dialogRename.setText("");
                myRenameDialog.show();
                break;
            case R.id.dialog_rename_cancel:
                myRenameDialog.dismiss();
                break;
            case R.id.dialog_rename_ok:
                String newTitle = dialogRename.getText().toString();
                // An empty name shows a hint and returns with the rename dialog still open.
                // Whitespace-only text is not empty, so it passes.
                if (TextUtils.isEmpty(newTitle)) {
                    ToastUtils.showShort(R.string.str_input_hint);
                    return;
                }
                myRenameDialog.dismiss();
                renameRecord(newTitle);
                break;
            case R.id.tvMoreCancel:
                myMoreDialog.dismiss();
                break;
        }
    }

    private void gotoSelVideo(int kind) {
        // The kind travels in a static field instead of the launch, so it must be set before
        // startActivity, and it stays set for later launches.
        SelVideoActivity.kind = kind;
        startActivity(SelVideoActivity.class);
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The path is stored before the switch, so both the play route and the more dialog work
        // with the tapped record.
        selPath = recordAdapter.getItem(position).getPath();
        switch (view.getId()) {
            case R.id.llItemRecord:
                // The player takes its url from a static field, so the url is set before the
                // launch.
                PlayActivity.videoPlayUrl = selPath;
                startActivity(PlayActivity.class);
                break;
            case R.id.ivItemMore:
                myMoreDialog.show();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getRecord();
    }

    private void getRecord() {
        // Files are taken in the order FileUtils returns them from the editRecord folder under the
        // external-first files path.
        List<File> files = FileUtils.listFilesInDir(PathUtils.getFilesPathExternalFirst() + "/editRecord");
        if (files.size() > 0) {
            // Only the first three records are shown here
            List<File> fileList = new ArrayList<>();
            // For example, 5 files give min(3, 5) = 3 rows, and 2 files give 2 rows.
            int size = Math.min(3, files.size());
            for (int i = 0; i < size; i++) {
                fileList.add(files.get(i));
            }
            recordAdapter.setList(fileList);
            mDataBinding.rvRecord.setVisibility(View.VISIBLE);
            mDataBinding.ivNoRecord.setVisibility(View.GONE);
        } else {
            // With no files, the list is hidden and the empty image is shown. The adapter keeps
            // whatever rows it held before.
            mDataBinding.rvRecord.setVisibility(View.GONE);
            mDataBinding.ivNoRecord.setVisibility(View.VISIBLE);
        }
    }

    private void moreDialog() {
        myMoreDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_more, null);
        myMoreDialog.setContentView(view);
        Window dialogWindow = myMoreDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The dialog spans the full screen width and sits at the bottom edge.
        p.width = d.widthPixels;
        dialogWindow.setAttributes(p);
        TextView tvRecordRename = view.findViewById(R.id.tvRecordRename);
        TextView tvRecordDeleted = view.findViewById(R.id.tvRecordDeleted);
        TextView tvMoreCancel = view.findViewById(R.id.tvMoreCancel);
        tvRecordRename.setOnClickListener(this);
        tvRecordDeleted.setOnClickListener(this);
        tvMoreCancel.setOnClickListener(this);
    }

    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(view);
        Window dialogWindow = myRenameDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The dialog is 90 percent of the screen width; for example, 1080 pixels gives 972, and it
        // is centred.
        p.width = (int) (d.widthPixels * 0.90);
        dialogWindow.setAttributes(p);
        TextView tvRenameCancel = view.findViewById(R.id.dialog_rename_cancel);
        TextView tvRenameSure = view.findViewById(R.id.dialog_rename_ok);
        dialogRename = view.findViewById(R.id.dialog_rename);
        tvRenameCancel.setOnClickListener(this);
        tvRenameSure.setOnClickListener(this);
    }

    private void renameRecord(String newName) {
        // The progress dialog is shown first; the task is expected to refresh the list via
        // refreshRecords when it finishes.
        showDialog(getString(R.string.str_renaming));
        RxUtil.create(new RenameRecordTask(this, newName));
    }

    private void deleteRecord() {
        // The deleting progress dialog is shown before the task is created, as in renameRecord.
        showDialog(getString(R.string.str_deleting));
        RxUtil.create(new DeleteRecordTask(this));
    }
}

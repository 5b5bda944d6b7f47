/*
 * Lists the files of the editRecord folder, under the external-first app files path, in a vertical
 * list and routes the user's actions on them. Tapping a row's ivRecord plays it through
 * PlayActivity, while ivMore opens a bottom dialog of choices. Both dialogs are built once in
 * initView, and all their buttons report to onClickCallback. Each item click first stores the file
 * path in selPath, exposed through getSelPath. callGetRecord lets other classes reload the list.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.EditRecordAdapter;
import flc.ast.databinding.ActivityEditRecordBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

/**
 * Lists all edit records and offers play, rename and two delete options.
 */
public class EditRecordActivity extends BaseAc<ActivityEditRecordBinding> {
    /**
     * Input field of the rename dialog. It is cleared each time that dialog opens and read when
     * the user confirms.
     */
    private EditText dialogRename;
    private Dialog myMoreDialog;
    private Dialog myRenameDialog;
    private EditRecordAdapter recordAdapter;
    /**
     * Path of the most recently clicked record; empty until the first click.
     */
    private String selPath = "";

    /**
     * Shows the loading dialog, then passes the flag to EditRecordDeleteCallback through
     * RxUtil.create. tvDelete1 passes false and tvDelete2 passes true.
     */
    private void deleteRecord(boolean z) {
        showDialog(getString(R.string.ast_loading));
        RxUtil.create(new EditRecordDeleteCallback(this, z));
    }

    public static String getSelPath(EditRecordActivity editRecordActivity) {
        return editRecordActivity.selPath;
    }

    /**
     * Copies every listed File into a new list for the adapter; for example, three files in
     * editRecord give three rows. With no files the list is hidden and ivAdd is shown, while the
     * adapter keeps whatever items it held.
     */
    private void getRecord() {
        List files = FileUtils.listFilesInDir(PathUtils.getFilesPathExternalFirst() + "/editRecord");
        if (files.size() > 0) {
            ArrayList arrayList = new ArrayList();
            int min = files.size();
            for (int i = 0; i < min; i++) {
                arrayList.add((File) files.get(i));
            }
            this.recordAdapter.setList(arrayList);
            this.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            this.mDataBinding.ivAdd.setVisibility(View.GONE);
            return;
        }
        this.mDataBinding.recyclerView.setVisibility(View.GONE);
        this.mDataBinding.ivAdd.setVisibility(View.VISIBLE);
    }

    public static void callGetRecord(EditRecordActivity editRecordActivity) {
        editRecordActivity.getRecord();
    }

    private void moreDialog() {
        // Gravity 80 is Gravity.BOTTOM, and the width is set to the full screen width in pixels,
        // so the dialog spans the bottom edge.
        this.myMoreDialog = new Dialog(this.mContext, R.style.DialogTheme);
        View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.ast_dialog_video_more, (ViewGroup) null);
        this.myMoreDialog.setContentView(inflate);
        Window window = this.myMoreDialog.getWindow();
        window.setGravity(80);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = displayMetrics.widthPixels;
        window.setAttributes(attributes);
        TextView textView = (TextView) inflate.findViewById(R.id.tvRename);
        TextView textView2 = (TextView) inflate.findViewById(R.id.tvDelete1);
        TextView textView3 = (TextView) inflate.findViewById(R.id.tvDelete2);
        // tvDelete2 is made visible here so both delete choices appear.
        textView3.setVisibility(View.VISIBLE);
        TextView textView4 = (TextView) inflate.findViewById(R.id.tvCancel);
        // All four options use this activity as listener, so onClickCallback tells them apart by
        // view id.
        textView.setOnClickListener(this);
        textView2.setOnClickListener(this);
        textView3.setOnClickListener(this);
        textView4.setOnClickListener(this);
    }

    private void renameDialog() {
        this.myRenameDialog = new Dialog(this.mContext, R.style.DialogTheme);
        View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.ast_dialog_rename, (ViewGroup) null);
        this.myRenameDialog.setContentView(inflate);
        Window window = this.myRenameDialog.getWindow();
        // Centered, with a width of 90 percent of the screen; on a 1080-pixel-wide screen, (int)
        // (1080 * 0.9) gives 972.
        window.setGravity(17);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.9d);
        window.setAttributes(attributes);
        TextView textView = (TextView) inflate.findViewById(R.id.tvEnsure);
        TextView textView2 = (TextView) inflate.findViewById(R.id.tvCancel1);
        this.dialogRename = (EditText) inflate.findViewById(R.id.edInput);
        // Only the confirm and cancel buttons are wired, and both land in onClickCallback.
        textView.setOnClickListener(this);
        textView2.setOnClickListener(this);
    }

    /**
     * Shows the second loading text, then hands the new name to EditRecordRenameCallback through
     * RxUtil.create.
     */
    private void renameRecord(String str) {
        showDialog(getString(R.string.ast_loading2));
        RxUtil.create(new EditRecordRenameCallback(this, str));
    }

    @Override // stark.common.basic.base.BaseNoModelActivity
    public void initData() {
        getRecord();
    }

    @Override // stark.common.basic.base.BaseNoModelActivity
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, this.mDataBinding.container);
        this.mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 1));
        // Orientation 1 is vertical, not reversed.
        this.mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext, 1, false));
        EditRecordAdapter editRecordAdapter = new EditRecordAdapter();
        this.recordAdapter = editRecordAdapter;
        this.mDataBinding.recyclerView.setAdapter(editRecordAdapter);
        // Registering these child ids makes clicks on ivRecord and ivMore arrive with those views.
        // Both listeners point to this activity.
        this.recordAdapter.addChildClickViewIds(R.id.ivRecord, R.id.ivMore);
        this.recordAdapter.setOnItemClickListener(this);
        this.recordAdapter.setOnItemChildClickListener(this);
        // Both dialogs are built here so their fields are set before any item or button click uses
        // them.
        moreDialog();
        renameDialog();
    }

    @Override
    public void onClickCallback(View view) {
        // Handles the buttons of both dialogs; each choice in the more dialog dismisses it first.
        switch (view.getId()) {
            case R.id.tvCancel /* R.id.tvCancel */:
                this.myMoreDialog.dismiss();
                return;
            case R.id.tvDelete2 /* R.id.tvDelete2 */:
                this.myMoreDialog.dismiss();
                deleteRecord(true);
                return;
            case R.id.tvDelete1 /* R.id.tvDelete1 */:
                this.myMoreDialog.dismiss();
                deleteRecord(false);
                return;
            case R.id.tvRename /* R.id.tvRename */:
                this.myMoreDialog.dismiss();
                // The input is cleared so a name typed for an earlier record does not carry over.
                this.dialogRename.setText("");
                this.myRenameDialog.show();
                return;
            case R.id.tvCancel1 /* R.id.tvCancel1 */:
                this.myRenameDialog.dismiss();
                return;
            case R.id.tvEnsure /* R.id.tvEnsure */:
                String obj = this.dialogRename.getText().toString();
                // An empty name is refused with a toast, and the rename dialog stays open.
                if (TextUtils.isEmpty(obj)) {
                    ToastUtils.showShort(R.string.ast_video_list_input_name);
                    return;
                }
                // The dialog closes before the rename starts with the typed name.
                this.myRenameDialog.dismiss();
                renameRecord(obj);
                return;
            default:
                return;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // selPath is updated for every click that reaches here, before the id check. Views other
        // than ivMore and ivRecord then do nothing more.
        this.selPath = this.recordAdapter.getItem(i).getPath();
        int id = view.getId();
        if (id != R.id.ivMore) {
            if (id != R.id.ivRecord) {
                return;
            }
            PlayActivity.videoPlayUrl = this.selPath;
            startActivity(PlayActivity.class);
            return;
        }
        this.myMoreDialog.show();
    }

    @Override // stark.common.basic.base.BaseNoModelActivity
    public int onCreate() {
        return R.layout.activity_edit_record;
    }
}

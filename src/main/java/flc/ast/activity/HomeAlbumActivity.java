/*
 * Lists and manages the subfolders of the "myAlbum" directory under
 * PathUtils.getFilesPathExternalFirst(), showing each folder as a card in a two-column grid.
 * initData makes sure the root folder exists, initView builds the adapter and both dialogs, and
 * onResume reloads the grid through getData, so the list is rebuilt each time the screen comes
 * back to the front. A tap on a card's "more" view records the folder path in selPath and opens a
 * popup menu, and a tap on the card opens AlbumDetailsActivity. Renaming and deleting go through
 * RxUtil.create with helper callbacks, which reach back into this activity through the public
 * static accessors.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.HomeAlbumAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivityHomeAlbumBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class HomeAlbumActivity extends BaseAc<ActivityHomeAlbumBinding> {
    /**
     * Created in initView; getData calls setList on it, so getData must not run before initView.
     */
    private HomeAlbumAdapter albumAdapter;
    private Dialog myCreateFileDialog;
    private Dialog myRenameDialog;
    private EditText dialogCreateFile;
    private EditText dialogRename;
    /**
     * Rebuilt from the directory listing on every getData call.
     */
    private List<MyAlbumBean> listFile = new ArrayList<>();

    /**
     * Path of the folder whose card was tapped last; the rename and delete helpers read it through
     * getSelPath.
     */
    private String selPath = "";

    /**
     * Reads the typed name, and only when it is non-empty closes the dialog and creates the
     * folder, so an empty entry leaves the dialog open with a hint toast.
     */
    private void createAlbum() {
        String name = this.dialogCreateFile.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.str_input_hint);
            return;
        }
        this.myCreateFileDialog.dismiss();
        String rootPath = PathUtils.getFilesPathExternalFirst();
        // mkdir makes a single level, so this depends on initData having already created the
        // "myAlbum" parent.
        File file = new File(rootPath + "/myAlbum/" + name);
        // An existing folder with the same name is left as it is, with no message, and the grid is
        // simply refreshed.
        if (!file.exists()) {
            file.mkdir();
        }
        getData();
    }

    /**
     * Builds the create-album dialog once. Its buttons route to onClickCallback, and its EditText
     * is kept in dialogCreateFile so createAlbum can read it later.
     */
    private void createFileDialog() {
        this.myCreateFileDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_create_album, null);
        this.myCreateFileDialog.setContentView(inflate);
        this.myCreateFileDialog.setCancelable(true);
        Window window = this.myCreateFileDialog.getWindow();
        // Gravity value 17 is Gravity.CENTER, so the dialog sits in the middle of the screen.
        window.setGravity(17);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog takes 90% of the screen width; for example, a 1080 px wide display gives 972
        // px.
        attributes.width = (int) (displayMetrics.widthPixels * 0.9d);
        window.setAttributes(attributes);
        TextView textView = (TextView) inflate.findViewById(R.id.tvFileCancel);
        TextView textView2 = (TextView) inflate.findViewById(R.id.tvFileTrue);
        this.dialogCreateFile = (EditText) inflate.findViewById(R.id.dialog_createFile);
        textView.setOnClickListener(this);
        textView2.setOnClickListener(this);
    }

    /**
     * Shows a progress dialog, then passes the path and the deleteDir flag to
     * HomeAlbumFileCallback through RxUtil.create.
     */
    private void deleteAlbum(String str, boolean deleteDir) {
        showDialog(getString(R.string.album_deleting));
        RxUtil.create(new HomeAlbumFileCallback(this, str, deleteDir));
    }

    // Accessors used by the helper callback classes.
    public static EditText getDialogRename(HomeAlbumActivity activity) {
        return activity.dialogRename;
    }

    /**
     * Rebuilds listFile from the current contents of the album root, using each entry's name and
     * path, then shows either the grid or the empty image.
     */
    private void getData() {
        this.listFile.clear();
        List<File> files = FileUtils.listFilesInDir(PathUtils.getFilesPathExternalFirst() + "/myAlbum");
        for (File file : files) {
            this.listFile.add(new MyAlbumBean(file.getName(), file.getPath()));
        }
        List<MyAlbumBean> list = this.listFile;
        // With no entries, the grid is hidden and ivEmpty is shown, and the adapter keeps whatever
        // list it had before.
        if (list != null && list.size() > 0) {
            this.albumAdapter.setList(this.listFile);
            this.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            this.mDataBinding.ivEmpty.setVisibility(View.GONE);
            return;
        }
        this.mDataBinding.recyclerView.setVisibility(View.GONE);
        this.mDataBinding.ivEmpty.setVisibility(View.VISIBLE);
    }

    public static Dialog getMyRenameDialog(HomeAlbumActivity activity) {
        return activity.myRenameDialog;
    }

    public static String getSelPath(HomeAlbumActivity activity) {
        return activity.selPath;
    }

    public static void doDeleteAlbum(HomeAlbumActivity activity, String str, boolean deleteDir) {
        activity.deleteAlbum(str, deleteDir);
    }

    public static void refreshData(HomeAlbumActivity activity) {
        activity.getData();
    }

    /**
     * Same empty-name check as createAlbum. The new name is passed to HomeAlbumDeleteCallback,
     * which can read the selected folder through getSelPath.
     */
    private void renameAlbum() {
        String name = this.dialogRename.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.str_input_hint);
            return;
        }
        this.myRenameDialog.dismiss();
        showDialog(getString(R.string.str_renaming));
        RxUtil.create(new HomeAlbumDeleteCallback(this, name));
    }

    /**
     * Builds the rename dialog once, in the same centred, 90%-wide layout as the create dialog;
     * the typed name is read from dialogRename.
     */
    private void renameDialog() {
        this.myRenameDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename_album, null);
        this.myRenameDialog.setContentView(inflate);
        Window window = this.myRenameDialog.getWindow();
        window.setGravity(17);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.9d);
        window.setAttributes(attributes);
        TextView textView = (TextView) inflate.findViewById(R.id.tvNameConfirm);
        TextView textView2 = (TextView) inflate.findViewById(R.id.tvNameCancel);
        this.dialogRename = (EditText) inflate.findViewById(R.id.dialog_renameFile);
        textView.setOnClickListener(this);
        textView2.setOnClickListener(this);
    }

    private void showMore(View view) {
        // Offers four entries, in this order: rename, delete, clear and cancel. The choice is
        // handled by VideoUpendCallback, built with this activity and the value 1.
        new XPopup.Builder(this).hasShadowBg(Boolean.FALSE).atView(view).asAttachList(new String[]{getString(R.string.album_menu_rename), getString(R.string.album_menu_delete), getString(R.string.album_menu_clear), getString(R.string.album_menu_cancel)}, new int[0], new VideoUpendCallback(this, 1), 0, 0).show();
    }

    @Override
    public void initData() {
        // Creates the album root before any listing or folder creation takes place.
        File file = new File(PathUtils.getFilesPathExternalFirst() + "/myAlbum");
        if (!file.exists()) {
            file.mkdir();
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, this.mDataBinding.container);
        this.mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 2));
        this.mDataBinding.ivAdd.setOnClickListener(this);
        // Two spans with orientation 1, which is vertical, so the cards fill a two-column
        // staggered grid.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, 1);
        this.mDataBinding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        HomeAlbumAdapter homeAlbumAdapter = new HomeAlbumAdapter();
        this.albumAdapter = homeAlbumAdapter;
        this.mDataBinding.recyclerView.setAdapter(homeAlbumAdapter);
        // Makes the "more" icon and the card root report child clicks; both are handled in
        // onItemClickCallback by view id.
        this.albumAdapter.addChildClickViewIds(R.id.more, R.id.clRoot);
        this.albumAdapter.setOnItemClickListener(this);
        this.albumAdapter.setOnItemChildClickListener(this);
        // Both dialogs are built here once and only shown or dismissed afterwards, so the same
        // EditText instances are reused.
        createFileDialog();
        renameDialog();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.add:
                // The input is cleared before each showing, so text from an earlier attempt does
                // not carry over.
                this.dialogCreateFile.setText("");
                this.myCreateFileDialog.show();
                return;
            case R.id.tvFileCancel:
                this.myCreateFileDialog.dismiss();
                return;
            case R.id.tvFileTrue:
                createAlbum();
                return;
            case R.id.tvNameCancel:
                this.myRenameDialog.dismiss();
                return;
            case R.id.tvNameConfirm:
                renameAlbum();
                return;
            default:
                return;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // selPath is recorded before the branch, so the menu that showMore opens acts on this
        // card's folder.
        this.selPath = this.albumAdapter.getItem(position).path;
        int id = view.getId();
        if (id != R.id.clRoot) {
            if (id != R.id.more) {
                return;
            }
            showMore(view);
        } else {
            // The folder name is handed over through a static field that must be set before the
            // activity starts.
            AlbumDetailsActivity.name = this.albumAdapter.getItem(position).getName();
            startActivity(AlbumDetailsActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_home_album;
    }
}

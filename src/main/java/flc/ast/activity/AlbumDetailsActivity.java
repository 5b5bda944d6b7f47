/*
 * Shows the pictures of one album folder, named by the static name field, in a three-column grid,
 * and handles adding, previewing and acting on them. initView wires the adapter and click
 * handlers, and initData loads the folder through getData. The add button opens SelPictureActivity
 * for request 1003, and onActivityResult hands the picked paths to AlbumCopyCallback. Each tap
 * stores the item's path in selPath, which other classes can read through getSelPath. The static
 * call methods let other classes in this package reach the private load, delete and share methods.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PictureAdapter;
import flc.ast.bean.MyPictureBean;
import flc.ast.databinding.ActivityAlbumDetailsBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public class AlbumDetailsActivity extends BaseAc<ActivityAlbumDetailsBinding> {
    /**
     * Static album name that must be set before the screen opens. An empty value makes initData
     * skip both the title and the load.
     */
    public static String name = "";
    private PictureAdapter pictureAdapter;
    private List<MyPictureBean> listShow = new ArrayList();
    /**
     * Path of the last tapped picture, exposed through getSelPath; empty until the first tap.
     */
    private String selPath = "";

    /**
     * Shows the loading dialog, then passes the path and flag to AlbumSaveCallback through
     * RxUtil.create.
     */
    private void deleteAlbum(String str, boolean z) {
        showDialog(getString(R.string.ast_loading));
        RxUtil.create(new AlbumSaveCallback(this, str, z));
    }

    public static String getSelPath(AlbumDetailsActivity albumDetailsActivity) {
        return albumDetailsActivity.selPath;
    }

    /**
     * Rebuilds listShow with one MyPictureBean per file in the album folder. For name Trip, the
     * folder is the external-first files path plus /myAlbum/Trip. With no files the grid is hidden
     * and ivEmpty is shown, while the adapter keeps its earlier items.
     */
    private void getData() {
        this.listShow.clear();
        List files = FileUtils.listFilesInDir(PathUtils.getFilesPathExternalFirst() + "/myAlbum/" + name);
        if (files.size() > 0) {
            Iterator it = files.iterator();
            while (it.hasNext()) {
                this.listShow.add(new MyPictureBean(((File) it.next()).getPath()));
            }
        }
        List<MyPictureBean> list = this.listShow;
        if (list != null && list.size() > 0) {
            this.pictureAdapter.setList(this.listShow);
            this.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            this.mDataBinding.ivEmpty.setVisibility(View.GONE);
            return;
        }
        this.mDataBinding.recyclerView.setVisibility(View.GONE);
        this.mDataBinding.ivEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Static bridges like this one let other classes in the package call the private delete, load
     * and share methods.
     */
    public static void callDeleteAlbum(AlbumDetailsActivity albumDetailsActivity, String str, boolean z) {
        albumDetailsActivity.deleteAlbum(str, z);
    }

    public static void callGetData(AlbumDetailsActivity albumDetailsActivity) {
        albumDetailsActivity.getData();
    }

    public static void callSharePicture(AlbumDetailsActivity albumDetailsActivity, String str) {
        albumDetailsActivity.sharePicture(str);
    }

    private void sharePicture(String str) {
        Uri path2Uri = UriUtil.path2Uri(this.mContext, str);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.STREAM", path2Uri);
        startActivity(Intent.createChooser(intent, "Share"));
    }

    private void showMore(View view) {
        // The attach list is anchored to the tapped more icon and shows four option strings with
        // no icons. The choice goes to VideoUpendCallback with code 0.
        new XPopup.Builder(this).hasShadowBg(Boolean.FALSE).atView(view).asAttachList(new String[]{getString(R.string.ast_my_album_add_delete_1), getString(R.string.ast_my_album_add_delete_2), getString(R.string.ast_my_album_add_delete_3), getString(R.string.ast_my_album_add_delete_4)}, new int[0], new VideoUpendCallback(this, 0), 0, 0).show();
    }

    @Override // stark.common.basic.base.BaseNoModelActivity
    public void initData() {
        // No name means no title and no load, leaving the grid as initView set it.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        this.mDataBinding.tvTitle.setText(name);
        getData();
    }

    @Override // stark.common.basic.base.BaseNoModelActivity
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, this.mDataBinding.container);
        this.mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 0));
        this.mDataBinding.ivAddPicture.setOnClickListener(this);
        // Three columns per row.
        this.mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this.mContext, 3));
        PictureAdapter pictureAdapter = new PictureAdapter();
        this.pictureAdapter = pictureAdapter;
        this.mDataBinding.recyclerView.setAdapter(pictureAdapter);
        // Registering ivPic and ivPicMore makes their clicks arrive in onItemClickCallback with
        // those views, so it can tell the preview tap from the menu tap.
        this.pictureAdapter.addChildClickViewIds(R.id.ivPic, R.id.ivPicMore);
        this.pictureAdapter.setOnItemClickListener(this);
        this.pictureAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        List list;
        super.onActivityResult(requestCode, resultCode, intent);
        // Continues only on RESULT_OK from the picker request 1003 with a non-empty path list.
        if (resultCode != RESULT_OK || requestCode != 1003 || (list = (List) intent.getSerializableExtra("LIST_PATH")) == null || list.size() == 0) {
            return;
        }
        // Shows the adding dialog, then hands the picked paths to AlbumCopyCallback through
        // RxUtil.create.
        showDialog(getString(R.string.ast_adding));
        RxUtil.create(new AlbumCopyCallback(this, list));
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() != R.id.ivAddPicture) {
            return;
        }
        // kind is a static field of SelPictureActivity, so it is set before the launch; the result
        // comes back with request code 1003.
        SelPictureActivity.kind = 5;
        startActivityForResult(new Intent(this, SelPictureActivity.class), 1003);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // selPath is set before the id check, so it already holds the tapped path when the preview
        // or popup starts. Views other than ivPic and ivPicMore do nothing more.
        this.selPath = this.pictureAdapter.getItem(i).getPath();
        int id = view.getId();
        if (id != R.id.ivPicMore) {
            if (id != R.id.ivPic) {
                return;
            }
            PreviewImgActivity.imgPath = this.selPath;
            startActivity(PreviewImgActivity.class);
            return;
        }
        showMore(view);
    }

    @Override // stark.common.basic.base.BaseNoModelActivity
    public int onCreate() {
        return R.layout.activity_album_details;
    }
}

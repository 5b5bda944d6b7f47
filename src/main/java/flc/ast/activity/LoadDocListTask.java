/*
 * Builds the document list for HomeDocActivity. doBackground gathers MediaLoader's documents in
 * the given dirs, adds every file in the app's myDocument folder, wraps each as a MyDocumentBean,
 * and emits the combined list. accept then either fills the adapter and shows the RecyclerView, or
 * hides it and shows ivBack.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.UriUtils;

import flc.ast.bean.MyDocumentBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class LoadDocListTask implements RxUtil.Callback {
    public final HomeDocActivity activity;
    /**
     * Directories passed to MediaLoader.loadDoc; it is a raw ArrayList, so its element type is not
     * checked here.
     */
    public final ArrayList dirs;

    public LoadDocListTask(HomeDocActivity homeDocActivity, ArrayList arrayList) {
        this.activity = homeDocActivity;
        this.dirs = arrayList;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        int size = ((List) obj).size();
        HomeDocActivity homeDocActivity = this.activity;
        // With three entries, setList replaces the adapter contents and the list is shown. With
        // zero, setList is skipped, so the adapter keeps its earlier items while the RecyclerView
        // is hidden.
        if (size > 0) {
            HomeDocActivity.getDocAdapter(homeDocActivity).setList((List) obj);
            homeDocActivity.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            homeDocActivity.mDataBinding.ivBack.setVisibility(View.GONE);
            return;
        }
        homeDocActivity.mDataBinding.recyclerView.setVisibility(View.GONE);
        homeDocActivity.mDataBinding.ivBack.setVisibility(View.VISIBLE);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        ArrayList arrayList = new ArrayList();
        List<MediaInfo> loadDoc = MediaLoader.loadDoc(this.dirs);
        if (loadDoc.size() > 0) {
            for (MediaInfo mediaInfo : loadDoc) {
                arrayList.add(new MyDocumentBean(mediaInfo.getPath(), mediaInfo.getUri(), mediaInfo.getName(), mediaInfo.getSize()));
            }
        }
        // getFilesPathExternalFirst uses external app storage when it is available and otherwise
        // internal storage. These files are appended after the MediaLoader entries, with no
        // merging of duplicates.
        List<File> files = FileUtils.listFilesInDir(PathUtils.getFilesPathExternalFirst() + "/myDocument");
        if (files.size() > 0) {
            for (File file : files) {
                arrayList.add(new MyDocumentBean(file.getPath(), UriUtils.file2Uri(file).toString(), file.getName(), HomeDocActivity.callGetFileSize(this.activity, file)));
            }
        }
        observableEmitter.onNext(arrayList);
    }
}

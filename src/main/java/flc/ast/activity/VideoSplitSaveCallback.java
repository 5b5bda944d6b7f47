/*
 * Saves a split video: it copies the output to a new .mp4 under /editRecord and passes the same
 * output through FileP2pUtil.copyPrivateVideoToPublic, then in accept closes the dialog, shows
 * save_success and opens HomeActivity.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;

import flc.ast.R;
import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoSplitSaveCallback implements RxUtil.Callback {
    public final VideoSplitProgressListener callback;
    public final String path;

    public VideoSplitSaveCallback(VideoSplitProgressListener videoSplitProgressListener, String str) {
        this.callback = videoSplitProgressListener;
        this.path = str;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        String generateFilePath = FileUtil.generateFilePath("/editRecord", ".mp4");
        String str = this.path;
        FileUtils.copy(str, generateFilePath);
        // The public copy is made from the split output path, not from the /editRecord copy made
        // just before.
        FileP2pUtil.copyPrivateVideoToPublic(this.callback.activity.mContext, str);
        // The emitted value is the new /editRecord path.
        observableEmitter.onNext(generateFilePath);
    }

    @Override
    public final void accept(Object o) {
        VideoSplitProgressListener videoSplitProgressListener = this.callback;
        videoSplitProgressListener.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success);
        videoSplitProgressListener.activity.startActivity(HomeActivity.class);
    }
}

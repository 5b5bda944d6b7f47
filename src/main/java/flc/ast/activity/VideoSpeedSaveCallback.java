/*
 * Saves a speed-changed video in the background by copying the output to a new .mp4 under
 * /editRecord and passing the output through FileP2pUtil.copyPrivateVideoToPublic, then closes the
 * dialog, shows save_success and opens HomeActivity.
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

public final class VideoSpeedSaveCallback implements RxUtil.Callback {
    public final VideoSpeedProgressListener callback;
    public final String path;

    public VideoSpeedSaveCallback(VideoSpeedProgressListener videoSpeedProgressListener, String str) {
        this.callback = videoSpeedProgressListener;
        this.path = str;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The file name comes from FileUtil.generateFilePath with a fixed .mp4 extension.
        String generateFilePath = FileUtil.generateFilePath("/editRecord", ".mp4");
        String str = this.path;
        FileUtils.copy(str, generateFilePath);
        FileP2pUtil.copyPrivateVideoToPublic(this.callback.activity.mContext, str);
        // Only an empty string is emitted; accept reads nothing from it.
        observableEmitter.onNext("");
    }

    @Override
    public final void accept(Object o) {
        VideoSpeedProgressListener videoSpeedProgressListener = this.callback;
        videoSpeedProgressListener.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success);
        videoSpeedProgressListener.activity.startActivity(HomeActivity.class);
    }
}

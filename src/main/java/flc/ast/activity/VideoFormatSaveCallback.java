/*
 * Saves a converted video: it copies the output file into /editRecord with the extension from
 * VideoFormatActivity.getSuffix, copies the same output through
 * FileP2pUtil.copyPrivateVideoToPublic, then closes the dialog, shows a toast and opens
 * HomeActivity.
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

public final class VideoFormatSaveCallback implements RxUtil.Callback {
    public final VideoFormatProgressListener callback;
    public final String path;

    public VideoFormatSaveCallback(VideoFormatProgressListener videoFormatProgressListener, String str) {
        this.callback = videoFormatProgressListener;
        this.path = str;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        VideoFormatProgressListener videoFormatProgressListener = this.callback;
        // The extension comes from the activity rather than a fixed ".mp4", so the saved name ends
        // with whatever getSuffix returns.
        String generateFilePath = FileUtil.generateFilePath("/editRecord", VideoFormatActivity.getSuffix(videoFormatProgressListener.activity));
        String str = this.path;
        FileUtils.copy(str, generateFilePath);
        // The public copy is made from the converter output path, not from the /editRecord copy.
        FileP2pUtil.copyPrivateVideoToPublic(videoFormatProgressListener.activity.mContext, str);
        observableEmitter.onNext(generateFilePath);
    }

    @Override
    public final void accept(Object o) {
        VideoFormatProgressListener videoFormatProgressListener = this.callback;
        videoFormatProgressListener.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success);
        videoFormatProgressListener.activity.startActivity(HomeActivity.class);
    }
}

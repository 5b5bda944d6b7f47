/*
 * Saves the cropped video kept in VideoCropActivity's static videoPath. The background step copies
 * it to a new .mp4 path under "/editRecord", also copies it to public video storage, and emits a
 * placeholder value. accept then closes the progress dialog, shows the saved toast and opens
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

public final class SaveCroppedVideoCallback implements RxUtil.Callback {
    public final SaveCropTask task;

    public SaveCroppedVideoCallback(SaveCropTask task) {
        this.task = task;
    }

    @Override
    public final void accept(Object object) {
        this.task.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_tip);
        this.task.activity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // Both copies read the static videoPath, so it must still hold the cropped file when this
        // runs.
        String voutPath = FileUtil.generateFilePath("/editRecord", ".mp4");
        FileUtils.copy(VideoCropActivity.videoPath, voutPath);
        FileP2pUtil.copyPrivateVideoToPublic(this.task.activity.mContext, VideoCropActivity.videoPath);
        // The empty string carries no data; it only triggers accept.
        emitter.onNext("");
    }
}

/*
 * Routes every CameraView callback to the owning activity according to the mode set at
 * construction. Mode 0 forwards each callback to the method of the same name on
 * BaseCameraViewActivity. Modes 1 and 2 act only on onPictureTaken: they show a processing dialog
 * and decode the picture into a bitmap, handled by a mode-specific callback. Any other mode drives
 * CameraActivity's views directly and passes captured results to the preview activities through
 * their static fields, set before the activity is started. The activity is cast on every call, so
 * the mode must match its concrete type.
 */
package com.valtaza.camera.kit.base;

import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.camera.kit.filter.PicPreviewActivity;
import com.valtaza.camera.kit.filter.VideoPreviewActivity;

import flc.ast.R;
import flc.ast.activity.BitmapReadyCallback;
import flc.ast.activity.IdentifyCameraActivity;
import flc.ast.activity.CameraBitmapCallback;
import flc.ast.activity.PhotoCameraActivity;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.DensityUtil;

/**
 * 按 mode 把相机回调分发给对应的 Activity：
 * 0 为 BaseCameraViewActivity，1 为 IdentifyCameraActivity，2 为 PhotoCameraActivity，其余为 CameraActivity。
 */
public final class CameraEventDispatcher extends CameraListener {
    /**
     * Fixed at construction; each callback switches on it.
     */
    public final int mode;
    /**
     * Stored as the base type and cast in each callback; a mode that does not match the activity's
     * class throws ClassCastException at the first callback.
     */
    public final BaseNoModelActivity activity;

    public CameraEventDispatcher(BaseNoModelActivity _activity, int _mode) {
        super();
        this.mode = _mode;
        this.activity = _activity;
    }

    // 识别与拍照模式下不处理的回调
    private final void onIdentifyCameraClosed() {
    }

    private final void onPhotoCameraClosed() {
    }

    private final void onIdentifyCameraError(CameraException exception) {
    }

    private final void onPhotoCameraError(CameraException exception) {
    }

    private final void onIdentifyCameraOpened(CameraOptions options) {
    }

    private final void onPhotoCameraOpened(CameraOptions options) {
    }

    private final void onIdentifyVideoRecordingEnd() {
    }

    private final void onPhotoVideoRecordingEnd() {
    }

    private final void onIdentifyVideoRecordingStart() {
    }

    private final void onPhotoVideoRecordingStart() {
    }

    private final void onIdentifyVideoTaken(VideoResult result) {
    }

    private final void onPhotoVideoTaken(VideoResult result) {
    }

    @Override
    public final void onCameraClosed() {
        switch (mode) {
            case 0: {
                ((BaseCameraViewActivity) activity).onCameraClosed();
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                break;
            }
            // In the default mode, closing the camera drops the activity's cached mCameraOptions.
            default: {
                ((CameraActivity) activity).mCameraOptions = null;
                break;
            }
        }
    }

    @Override
    public final void onCameraError(CameraException exception) {
        switch (mode) {
            case 0: {
                ((BaseCameraViewActivity) activity).onCameraError(exception);
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                break;
            }
            // An error is handled like a close: the cached options are cleared.
            default: {
                ((CameraActivity) activity).mCameraOptions = null;
                break;
            }
        }
    }

    @Override
    public final void onCameraOpened(CameraOptions options) {
        switch (mode) {
            case 0: {
                ((BaseCameraViewActivity) activity).onCameraOpened(options);
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                break;
            }
            // The opened camera's options are handed to the activity so it can update its views.
            default: {
                ((CameraActivity) activity).updateOnCameraOpened(options);
                break;
            }
        }
    }

    @Override
    public final void onPictureTaken(PictureResult sPicResult) {
        switch (mode) {
            case 0: {
                ((BaseCameraViewActivity) activity).onPictureTaken(sPicResult);
                break;
            }
            case 1: {
                IdentifyCameraActivity activity = (IdentifyCameraActivity) this.activity;
                // The dialog is shown first, because the decode below completes later through the
                // callback.
                activity.showDialog(activity.getString(R.string.processing));
                // 图片尺寸大于屏幕时，按屏幕尺寸解码
                int width = sPicResult.getSize().getWidth();
                int height = sPicResult.getSize().getHeight();
                int width2 = DensityUtil.getWith(activity.mContext);
                int height2 = DensityUtil.getHeight(activity.mContext);
                // Compares pixel counts. A 4000x3000 picture (12,000,000) on a 1080x2340 screen
                // (2,527,200) is decoded at 1080x2340, while a picture smaller than the screen
                // keeps its own size.
                if (width * height > width2 * height2) {
                    width = width2;
                    height = height2;
                }
                // CameraView's toBitmap treats these sizes as upper bounds and decodes
                // asynchronously, delivering the bitmap to BitmapReadyCallback, which holds this
                // dispatcher.
                sPicResult.toBitmap(width, height, new BitmapReadyCallback(this));
                break;
            }
            case 2: {
                PhotoCameraActivity activity = (PhotoCameraActivity) this.activity;
                activity.showDialog(activity.getString(R.string.processing));
                // 图片尺寸大于屏幕时，按屏幕尺寸解码
                int width = sPicResult.getSize().getWidth();
                int height = sPicResult.getSize().getHeight();
                int width2 = DensityUtil.getWith(activity.mContext);
                int height2 = DensityUtil.getHeight(activity.mContext);
                // This uses the same screen-size limit as identify mode; only the callback class
                // differs.
                if (width * height > width2 * height2) {
                    width = width2;
                    height = height2;
                }
                // The decoded bitmap goes to CameraBitmapCallback, which holds this dispatcher.
                sPicResult.toBitmap(width, height, new CameraBitmapCallback(this));
                break;
            }
            default: {
                CameraActivity activity = (CameraActivity) this.activity;
                // Watermark data is captured only when the watermark view is visible.
                if (activity.mDataBinding.watermarkView.getVisibility() == View.VISIBLE) {
                    // Positions are stored as fractions of the preview size, so a left edge at 270
                    // px in a 1080 px preview gives 0.25. This lets the watermark be placed at the
                    // same relative spot on a picture of a different size.
                    float leftRate = ((float) (activity.mDataBinding.watermarkView.getLeft() * 1.0) / activity.mDataBinding.previewLayout.getWidth());
                    float topRate = ((float) (activity.mDataBinding.watermarkView.getTop() * 1.0) / activity.mDataBinding.previewLayout.getHeight());
                    PicPreviewActivity.watermarkLeftRate = leftRate;
                    PicPreviewActivity.watermarkTopRate = topRate;
                    // The watermark is captured as a bitmap of its view as it looks on screen now.
                    PicPreviewActivity.watermarkBitmap = ImageUtils.view2Bitmap(activity.mDataBinding.watermarkView);
                }
                // The result is stored in a static field before the preview activity is started,
                // so it is already set when that activity opens.
                PicPreviewActivity.sPicResult = sPicResult;
                activity.startActivity(PicPreviewActivity.class);
                break;
            }
        }
    }

    @Override
    public final void onVideoTaken(VideoResult sVideoResult) {
        switch (mode) {
            case 0: {
                ((BaseCameraViewActivity) activity).onVideoTaken(sVideoResult);
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                break;
            }
            default: {
                // The video result uses the same static handoff as pictures, set before the
                // activity starts.
                VideoPreviewActivity.sVideoResult = sVideoResult;
                ((CameraActivity) activity).startActivity(VideoPreviewActivity.class);
                break;
            }
        }
    }

    @Override
    public final void onVideoRecordingEnd() {
        switch (mode) {
            case 0: {
                ((BaseCameraViewActivity) activity).onVideoRecordingEnd();
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                break;
            }
            default: {
                CameraActivity activity = (CameraActivity) this.activity;
                // At recording end the controls changed at recording start are restored and the
                // timer is stopped.
                activity.mDataBinding.bottomBar.ivRecord.setImageResource(R.drawable.ck_record_start);
                activity.mDataBinding.topBar.menuLayout.setVisibility(View.VISIBLE);
                activity.mDataBinding.recordTimeLayout.setVisibility(View.GONE);
                activity.stopRecordTime();
                break;
            }
        }
    }

    @Override
    public final void onVideoRecordingStart() {
        switch (mode) {
            case 0: {
                ((BaseCameraViewActivity) activity).onVideoRecordingStart();
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                break;
            }
            default: {
                CameraActivity activity = (CameraActivity) this.activity;
                // The icon switches to stop, and the menu becomes INVISIBLE, keeping its space.
                // The timer row appears, the options panel is removed, and the timer starts.
                activity.mDataBinding.bottomBar.ivRecord.setImageResource(R.drawable.ck_record_stop);
                activity.mDataBinding.topBar.menuLayout.setVisibility(View.INVISIBLE);
                activity.mDataBinding.recordTimeLayout.setVisibility(View.VISIBLE);
                activity.mDataBinding.optionsLayout.setVisibility(View.GONE);
                activity.startRecordTime();
                break;
            }
        }
    }
}

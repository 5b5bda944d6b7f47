/*
 * Camera capture screen. initData asks for the CAMERA permission through StkPermissionHelper, with
 * a CameraPermissionCallback as the result handler. initCameraView puts the CameraView in picture
 * mode, binds it to the activity lifecycle, limits the picture sizes and attaches a
 * CameraEventDispatcher. onClickCallback switches the facing or takes a snapshot, depending on the
 * clicked view's id.
 */
package flc.ast.activity;

import android.Manifest;
import android.view.View;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import com.valtaza.camera.kit.base.CameraEventDispatcher;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPhotoCameraBinding;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PhotoCameraActivity extends BaseAc<ActivityPhotoCameraBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_photo_camera;
    }

    @Override
    public void initView() {
        mDataBinding.leftImage.setOnClickListener(new FinishClickListener(this, 12));
        mDataBinding.rightImage.setOnClickListener(this);
        mDataBinding.centerImage.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getPermission();
    }

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
            .reqPermissionDesc(getString(R.string.permission_text)).callback(new CameraPermissionCallback(this)).request();
    }

    /**
     * Static entry point that lets other classes run the private camera setup for a given
     * activity.
     */
    public static void startCameraView(PhotoCameraActivity aa) {
        aa.initCameraView();
    }

    private void initCameraView() {
        mDataBinding.cameraView.setMode(Mode.PICTURE);
        // CameraView follows the lifecycle owner, opening and closing the camera as the activity
        // resumes and pauses.
        mDataBinding.cameraView.setLifecycleOwner(this);
        int w = DensityUtil.getWith(mContext);
        int h = DensityUtil.getHeight(mContext);
        // Both selectors must pass: the area is at most the screen's pixel count, and the width
        // equals the screen width exactly. On a 1080x2400 screen, 1080x1920 passes and 1440x1080
        // fails the width test.
        SizeSelector sizeSelector1 = SizeSelectors.maxArea(w * h);
        SizeSelector sizeSelector3 = SizeSelectors.withFilter(size -> hasWidth(w, size));
        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(sizeSelector1, sizeSelector3));
        mDataBinding.cameraView.addCameraListener(new CameraEventDispatcher(this, 2));
    }

    /**
     * Exact pixel equality with no tolerance.
     */
    public static boolean hasWidth(int width, Size size) {
        return size.getWidth() == width;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivFlip:
                Facing facing = mDataBinding.cameraView.getFacing();
                // Any facing other than BACK switches to BACK.
                if (facing == Facing.BACK) {
                    mDataBinding.cameraView.setFacing(Facing.FRONT);
                } else {
                    mDataBinding.cameraView.setFacing(Facing.BACK);
                }
                break;
            case R.id.ivTake:
                // Taps are ignored while a capture is still running, so only one picture is taken
                // at a time.
                if (mDataBinding.cameraView.isTakingPicture()) {
                    return;
                }
                // The snapshot is taken from the preview stream, not from a full sensor capture.
                mDataBinding.cameraView.takePictureSnapshot();
                break;
        }
    }

}

/*
 * Drives a camera screen with four selectable tabs whose index is kept in the static kind field.
 * initData highlights the tab for the current kind, starts the looping scan-line animation and
 * asks for camera permission. The camera view is configured only when initCameraViewFrom is called
 * from the permission callback. Clicks switch tabs, toggle the torch, flip lenses, take a preview
 * snapshot or open SelPictureActivity. Kinds 0 to 2 hand a picture to DiscriminateActivity through
 * static fields, while kind 3 collects two images in listSfz and hands them to
 * IdentifyIdCardActivity.
 */
package flc.ast.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityIdentifyCameraBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.StkPermissionHelper;

import com.valtaza.camera.kit.base.CameraEventDispatcher;

public class IdentifyCameraActivity extends BaseAc<ActivityIdentifyCameraBinding> {
    /**
     * Selected tab index, 0 to 3. It is static, so a caller can set it before starting the
     * activity, and the last tab chosen carries over to the next instance.
     */
    public static int kind = 0;
    private boolean isFlash = false;//false = 未打开
    /**
     * True while the first ID card image is stored and the second is awaited; gotoSfz flips it on
     * each call.
     */
    private boolean isSfz = false;
    /**
     * Holds the image paths of one ID card: one entry after the first gotoSfz call, two after the
     * second.
     */
    private List<String> listSfz = new ArrayList<>();

    /**
     * Resets all four tabs to the unselected look and hides both overlay frames, so each selection
     * path only has to style its own tab and frame.
     */
    private void clearView() {
        mDataBinding.tvAnimal.setTextColor(Color.parseColor("#666666"));
        mDataBinding.tvPlant.setTextColor(Color.parseColor("#666666"));
        mDataBinding.tvCar.setTextColor(Color.parseColor("#666666"));
        mDataBinding.tvIdCard.setTextColor(Color.parseColor("#666666"));
        mDataBinding.tvAnimal.setTextSize(15f);
        mDataBinding.tvPlant.setTextSize(15f);
        mDataBinding.tvCar.setTextSize(15f);
        mDataBinding.tvIdCard.setTextSize(15f);
        mDataBinding.tvAnimalLine.setVisibility(View.INVISIBLE);
        mDataBinding.tvPlantLine.setVisibility(View.INVISIBLE);
        mDataBinding.tvCarLine.setVisibility(View.INVISIBLE);
        mDataBinding.tvIdCardLine.setVisibility(View.INVISIBLE);
        mDataBinding.rlIdentifyFrame.setVisibility(View.GONE);
        mDataBinding.rlIdCardFrame.setVisibility(View.GONE);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_identify_camera;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> finish());
        mDataBinding.ivFlash.setOnClickListener(this);
        mDataBinding.tvAnimal.setOnClickListener(this);
        mDataBinding.tvPlant.setOnClickListener(this);
        mDataBinding.tvCar.setOnClickListener(this);
        mDataBinding.tvIdCard.setOnClickListener(this);
        mDataBinding.ivAlbum.setOnClickListener(this);
        mDataBinding.ivCapture.setOnClickListener(this);
        mDataBinding.ivRotateCam.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Uses the same styling as the matching tab click but leaves kind unchanged. A value
        // outside 0 to 3 leaves every tab as laid out, and only the animation and the permission
        // request follow.
        switch (kind) {
            case 0:
                clearView();
                mDataBinding.tvAnimal.setTextColor(Color.parseColor("#4E6DF2"));
                mDataBinding.tvAnimal.setTextSize(18f);
                mDataBinding.tvAnimalLine.setVisibility(View.VISIBLE);
                mDataBinding.rlIdentifyFrame.setVisibility(View.VISIBLE);
                break;
            case 1:
                clearView();
                mDataBinding.tvPlant.setTextColor(Color.parseColor("#4E6DF2"));
                mDataBinding.tvPlant.setTextSize(18f);
                mDataBinding.tvPlantLine.setVisibility(View.VISIBLE);
                mDataBinding.rlIdentifyFrame.setVisibility(View.VISIBLE);
                break;
            case 2:
                clearView();
                mDataBinding.tvCar.setTextColor(Color.parseColor("#4E6DF2"));
                mDataBinding.tvCar.setTextSize(18f);
                mDataBinding.tvCarLine.setVisibility(View.VISIBLE);
                mDataBinding.rlIdentifyFrame.setVisibility(View.VISIBLE);
                break;
            case 3:
                clearView();
                mDataBinding.tvIdCard.setTextColor(Color.parseColor("#4E6DF2"));
                mDataBinding.tvIdCard.setTextSize(18f);
                mDataBinding.tvIdCardLine.setVisibility(View.VISIBLE);
                mDataBinding.rlIdCardFrame.setVisibility(View.VISIBLE);
                break;
        }
        startAnima();

        // The camera is not configured here; setup happens later through the permission callback.
        getPermission();
    }

    // Accessors used by the permission and capture callbacks.
    public static void initCameraViewFrom(IdentifyCameraActivity activity) {
        activity.initCameraView();
    }

    public static void gotoIdentifyFrom(IdentifyCameraActivity activity, int kind, String imgPath) {
        activity.gotoIdentify(kind, imgPath);
    }

    public static void gotoSfzFrom(IdentifyCameraActivity activity, String imgPath) {
        activity.gotoSfz(imgPath);
    }

    /**
     * The static fields must be set before startActivity so the new page can read them.
     */
    private void gotoIdentify(int kind, String imgPath) {
        DiscriminateActivity.kind = kind;
        DiscriminateActivity.imgPath = imgPath;
        startActivity(DiscriminateActivity.class);
    }

    private void gotoSelPicture(int kind) {
        SelPictureActivity.kind = kind;
        startActivity(SelPictureActivity.class);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivCapture:
                // Ignores presses while a picture is still in progress, so snapshots do not
                // overlap. The resulting picture is delivered to the listener added in
                // initCameraView.
                if (mDataBinding.cameraView.isTakingPicture()) return;
                mDataBinding.cameraView.takePictureSnapshot();
                break;
            case R.id.flPhotoAlbum:
                // SelPictureActivity.kind is one higher than the tab kind: 0 to 1, 1 to 2, 2 to 3.
                // Kind 3 uses 4 and waits for a result under request code 0x3e9, so the chosen
                // image joins the ID card sequence in onActivityResult.
                if (kind == 0) {
                    gotoSelPicture(1);
                } else if (kind == 1) {
                    gotoSelPicture(2);
                } else if (kind == 2) {
                    gotoSelPicture(3);
                } else if (kind == 3) {
                    SelPictureActivity.kind = 4;
                    startActivityForResult(new Intent(this, SelPictureActivity.class), 0x3e9);
                }

                break;
            case R.id.ivFlash:
                isFlash = !isFlash;
                // TORCH keeps the light on continuously while enabled; the icon shows the off
                // image whenever isFlash is false.
                mDataBinding.cameraView.setFlash(isFlash ? Flash.TORCH : Flash.OFF);
                mDataBinding.ivFlash.setImageResource(!isFlash ? R.drawable.ic_flash_off : R.drawable.ic_flash_on);
                break;
            case R.id.ivRotateCam:
                // Any facing other than BACK switches to BACK.
                if (mDataBinding.cameraView.getFacing() == Facing.BACK) {
                    mDataBinding.cameraView.setFacing(Facing.FRONT);
                } else {
                    mDataBinding.cameraView.setFacing(Facing.BACK);
                }
                break;
            case R.id.tvAnimal:
                clearView();
                mDataBinding.tvAnimal.setTextColor(Color.parseColor("#4E6DF2"));
                mDataBinding.tvAnimal.setTextSize(18f);
                mDataBinding.tvAnimalLine.setVisibility(View.VISIBLE);
                mDataBinding.rlIdentifyFrame.setVisibility(View.VISIBLE);
                // Unlike initData, tab clicks also store the new kind, so later captures and album
                // picks use it.
                kind = 0;
                break;
            case R.id.tvPlant:
                clearView();
                mDataBinding.tvPlant.setTextColor(Color.parseColor("#4E6DF2"));
                mDataBinding.tvPlant.setTextSize(18f);
                mDataBinding.tvPlantLine.setVisibility(View.VISIBLE);
                mDataBinding.rlIdentifyFrame.setVisibility(View.VISIBLE);
                kind = 1;
                break;
            case R.id.tvCar:
                clearView();
                mDataBinding.tvCar.setTextColor(Color.parseColor("#4E6DF2"));
                mDataBinding.tvCar.setTextSize(18f);
                mDataBinding.tvCarLine.setVisibility(View.VISIBLE);
                mDataBinding.rlIdentifyFrame.setVisibility(View.VISIBLE);
                kind = 2;
                break;
            case R.id.tvIdCard:
                clearView();
                mDataBinding.tvIdCard.setTextColor(Color.parseColor("#4E6DF2"));
                mDataBinding.tvIdCard.setTextSize(18f);
                mDataBinding.tvIdCardLine.setVisibility(View.VISIBLE);
                mDataBinding.rlIdCardFrame.setVisibility(View.VISIBLE);
                kind = 3;
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick made for request 0x3e9 is handled. An empty or missing IMG_PATH
        // is ignored, so it does not count as one side of the card.
        if (resultCode == RESULT_OK && requestCode == 0x3e9) {
            String imgPath = data.getStringExtra("IMG_PATH");
            if (imgPath != null && !TextUtils.isEmpty(imgPath)) {
                gotoSfz(imgPath);
            }
        }
    }

    // The ID card needs two pictures: the first call stores the front, the second one opens the recognition page
    private void gotoSfz(String imgPath) {
        // Second call: appends the back image, hands the list to IdentifyIdCardActivity, then
        // resets the prompt for the next card's front. Because the same list object is handed
        // over, the clear in the next first call also empties IdentifyIdCardActivity.listPath.
        if (isSfz) {
            isSfz = false;
            listSfz.add(imgPath);
            IdentifyIdCardActivity.listPath = listSfz;
            startActivity(IdentifyIdCardActivity.class);
            mDataBinding.ivSfzPrompt.setImageResource(R.drawable.idcard_front_prompt);
            mDataBinding.tvTip.setText(R.string.tip_idcard_front);
        } else {
            // First call: starts a new pair and switches the prompt to the back side.
            isSfz = true;
            listSfz.clear();
            listSfz.add(imgPath);
            mDataBinding.ivSfzPrompt.setImageResource(R.drawable.idcard_back_prompt);
            mDataBinding.tvTip.setText(R.string.tip_idcard_back);
        }
    }

    private void startAnima() {
        // Moves the scan line up 790 pixels and back twice per 5000 ms cycle. Each one-way sweep
        // therefore takes 1250 ms at constant speed, and the cycle repeats indefinitely.
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                mDataBinding.tvScanLine, "translationY",
                0f, -790f, 0f, -790f, 0f);
        animator.setDuration(5000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.start();
    }

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
                .reqPermissionDesc(getString(R.string.camera_permission_desc))
                .callback(new IdentifyCameraPermissionCallback(IdentifyCameraActivity.this)).request();
    }

    private void initCameraView() {
        mDataBinding.cameraView.setMode(Mode.PICTURE);
        // With a lifecycle owner, the CameraView opens and closes the camera along with the
        // activity's lifecycle.
        mDataBinding.cameraView.setLifecycleOwner(this);

        int screenWidth = DensityUtil.getWith(mContext);
        int screenHeight = DensityUtil.getHeight(mContext);
        // Screen area caps the picture size; for a 1080 by 2340 screen, maxAreaSize is 2527200.
        int maxAreaSize = screenHeight * screenWidth;

        SizeSelector maxAreaSelector = SizeSelectors.maxArea(maxAreaSize);
        SizeSelector widthSelector = SizeSelectors.withFilter(size -> size.getWidth() == screenWidth);
        // A size qualifies only if its width equals the screen width and its area is at most the
        // screen area. On the screen above, 1080 by 1920 passes, but 1440 by 1080 does not.
        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(maxAreaSelector, widthSelector));
        mDataBinding.cameraView.addCameraListener(new CameraEventDispatcher(this, 1));
    }
}

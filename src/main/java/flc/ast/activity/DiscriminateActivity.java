/*
 * Shows the image at the static imgPath under an endless scan-line animation and, two seconds
 * later, posts DiscriminateKindRunnable with code 0. The identify methods send that image as a Uri
 * to ApiManager's human, animal, plant or car service, with a DiscriminateResultCallback tagged 0,
 * 1, 2 or 3 in that order. The static call methods let other classes in this package invoke them.
 * showDefeat shows a prebuilt dialog and posts the runnable with code 1.
 */
package flc.ast.activity;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityDiscriminateBinding;

import stark.common.apis.ApiManager;
import stark.common.basic.utils.UriUtil;

public class DiscriminateActivity extends BaseAc<ActivityDiscriminateBinding> {
    /**
     * Must be set before this screen starts. If it is empty, initData loads nothing, animates
     * nothing and schedules nothing.
     */
    public static String imgPath = "";
    public static int kind = 0;
    /**
     * Built once in initView; showDefeat needs it to exist already.
     */
    private Dialog myDefeatDialog;

    /**
     * Gravity 17 is Gravity.CENTER. setCancelable(false) keeps the dialog up against back presses
     * and outside taps until code dismisses it.
     */
    private void defeatDialog() {
        this.myDefeatDialog = new Dialog(this.mContext, R.style.DialogTheme);
        View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.ast_dialog_discriminate, (ViewGroup) null);
        this.myDefeatDialog.setContentView(inflate);
        this.myDefeatDialog.setCancelable(false);
        Window window = this.myDefeatDialog.getWindow();
        window.setGravity(17);
        window.setAttributes(window.getAttributes());
    }

    private void distHuman() {
        ApiManager.humanApi().hmBodySegBmp(this, UriUtil.path2Uri(this.mContext, imgPath), new DiscriminateResultCallback(this, 0));
    }

    /**
     * Lets other classes in this package reach the private dialog.
     */
    public static Dialog getMyDefeatDialog(DiscriminateActivity discriminateActivity) {
        return discriminateActivity.myDefeatDialog;
    }

    public static void callDistHuman(DiscriminateActivity discriminateActivity) {
        discriminateActivity.distHuman();
    }

    public static void callIdentifyAnimals(DiscriminateActivity discriminateActivity) {
        discriminateActivity.identifyAnimals();
    }

    private void identifyAnimals() {
        ApiManager.imgApi().identifyAnimal(this, UriUtil.path2Uri(this.mContext, imgPath), new DiscriminateResultCallback(this, 1));
    }

    private void identifyCars() {
        ApiManager.imgApi().identifyCar(this, UriUtil.path2Uri(this.mContext, imgPath), new DiscriminateResultCallback(this, 3));
    }

    private void identifyPlants() {
        ApiManager.imgApi().identifyPlant(this, UriUtil.path2Uri(this.mContext, imgPath), new DiscriminateResultCallback(this, 2));
    }

    public static void callIdentifyCars(DiscriminateActivity discriminateActivity) {
        discriminateActivity.identifyCars();
    }

    public static void callIdentifyPlants(DiscriminateActivity discriminateActivity) {
        discriminateActivity.identifyPlants();
    }

    public static void callShowDefeat(DiscriminateActivity discriminateActivity) {
        discriminateActivity.showDefeat();
    }

    private void showDefeat() {
        this.myDefeatDialog.show();
        // The runnable with code 1 runs 1500 ms after the dialog appears, on the thread that
        // called showDefeat.
        new Handler().postDelayed(new DiscriminateKindRunnable(this, 1), 1500L);
    }

    private void startAnima() {
        // Keyframes 0, 1000, 0, 1000 and 0 pixels over 5000 ms give four 1250 ms legs, two down
        // and two back. A repeat count of -1 repeats them indefinitely.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.mDataBinding.tvScanLine, "translationY", 0.0f, 1000.0f, 0.0f, 1000.0f, 0.0f);
        ofFloat.setDuration(5000L);
        ofFloat.setRepeatCount(-1);
        ofFloat.start();
    }

    @Override // stark.common.basic.base.BaseNoModelActivity
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        Glide.with(this).load(imgPath).into(this.mDataBinding.ivImage);
        this.mDataBinding.ivImage.setDisplayType(o2.ImageDisplayType.FIT_TO_SCREEN);
        this.mDataBinding.ivImage.setScaleEnabled(false);
        startAnima();
        // The runnable with code 0 runs 2000 ms after loading, while the scan animation is already
        // running.
        new Handler().postDelayed(new DiscriminateKindRunnable(this, 0), 2000L);
    }

    @Override // stark.common.basic.base.BaseNoModelActivity
    public void initView() {
        this.mDataBinding.ivBack.setOnClickListener(new ShowToastClickListener());
        defeatDialog();
    }

    @Override // androidx.activity.ComponentActivity
    public void onBackPressed() {
        // Back never closes this screen here; it only shows a wait toast.
        ToastUtils.showShort(R.string.ast_toast_keep_wait);
    }

    @Override // stark.common.basic.base.BaseNoModelActivity
    public int onCreate() {
        return R.layout.activity_discriminate;
    }
}

/*
 * Shows three lists of app packages: installed, collected and exported APK files. The user moves
 * between them by tapping tabs, and each tab reloads its data through RxUtil.create with a helper
 * callback. The activity registers itself with the AeCollectManager and AeExporter singletons in
 * initData and unregisters in onDestroy, so their add and delete events update the collected and
 * exported lists while it is alive. Exporting first passes a storage-permission step (all-files
 * access on API 30 and above, WRITE_EXTERNAL_STORAGE below), then a confirm or overwrite dialog,
 * and then startExport. The public static accessors let the helper callbacks reach the adapters
 * and private steps.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.valtaza.apkextract.lib.model.AeCollectListener;
import com.valtaza.apkextract.lib.model.AeCollectManager;
import com.valtaza.apkextract.lib.model.AeExportInfo;
import com.valtaza.apkextract.lib.model.AeExportListener;
import com.valtaza.apkextract.lib.model.AeExporter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.Apk2Adapter;
import flc.ast.adapter.ApkAdapter;
import flc.ast.databinding.ActivityHomeApkBinding;

import popup.AttachSelectListener;
import popup.VideoResultHolder;
import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class HomeApkActivity extends BaseAc<ActivityHomeApkBinding> implements AeCollectListener, AeExportListener {
    /**
     * Package names of collected apps; updated by onAdd and onDel.
     */
    private ApkAdapter collectAdapter;
    /**
     * Export records (AeExportInfo); updated by onAddExportInfo and onDelExportInfo.
     */
    private Apk2Adapter exportAdapter;
    private ApkAdapter installAdapter;

    /**
     * Greys every tab label and hides every list; each tab handler then darkens its own label.
     */
    private void clearView() {
        this.mDataBinding.tvInstalled.setTextColor(Color.parseColor("#999999"));
        this.mDataBinding.tvCollected.setTextColor(Color.parseColor("#999999"));
        this.mDataBinding.tvExported.setTextColor(Color.parseColor("#999999"));
        this.mDataBinding.rvInstalled.setVisibility(View.GONE);
        this.mDataBinding.rvCollected.setVisibility(View.GONE);
        this.mDataBinding.rvExported.setVisibility(View.GONE);
    }

    /**
     * If an export file for this package already exists, the dialog names that file and the export
     * root, and offers an overwrite button on the left. Otherwise it asks for confirmation using
     * the app's name, with the listener on the right button.
     */
    private void exportAfterGetPermission(String str) {
        String string;
        String content;
        if (AeExporter.getInstance().isExportExist(str)) {
            content = getString(R.string.ae_export_exist_fmt, AeExporter.getExportFileName(str), AeExporter.getExportRootDir());
            // The two dialog branches give HomeApkClickListener different selectors, 0 here and 1
            // below, with the same package name.
            new GeneralEvtDialog.Builder(this).title(getString(R.string.dialog_tip_title)).content(content).leftBtnText(getString(R.string.ae_overwrite)).leftBtnListener(new HomeApkClickListener(this, str, 0)).rightBtnText(getString(R.string.ae_cancel)).rightBtnTextColor(Color.parseColor("#0000FF")).build().show();
            return;
        }
        string = AppUtils.getAppName(str);
        content = getString(R.string.ae_export_confirm_fmt, string, AeExporter.getExportRootDir());
        new GeneralEvtDialog.Builder(this).title(getString(R.string.dialog_tip_title)).content(content).rightBtnListener(new HomeApkClickListener(this, str, 1)).rightBtnTextColor(Color.parseColor("#0000FF")).build().show();
    }

    // Accessors used by the helper callback classes.
    public static void lambdaExportAfterGetPermission1(HomeApkActivity activity, String str, View view) {
        activity._lambda$exportAfterGetPermission$1(str, view);
    }

    /**
     * All three loaders show the same loading dialog and hand the work to their own RxUtil.create
     * callback.
     */
    private void getCollectData() {
        showDialog(getString(R.string.apk_loading));
        RxUtil.create(new HomeApkCollectCallback(this));
    }

    private void getExportData() {
        showDialog(getString(R.string.apk_loading));
        RxUtil.create(new HomeApkExportListCallback(this));
    }

    private void getInstallData() {
        showDialog(getString(R.string.apk_loading));
        RxUtil.create(new HomeApkNoSystemCallback(this));
    }

    public static void lambdaExportAfterGetPermission0(HomeApkActivity activity, String str, View view) {
        activity._lambda$exportAfterGetPermission$0(str, view);
    }

    /**
     * On API 30 and above, all-files access is required. Without it, the system settings page for
     * this app is opened and the export stops, so the user has to start the export again after
     * granting access.
     */
    private void handleExport(String str) {
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
                return;
            }
            exportAfterGetPermission(str);
            return;
        }
        // Below API 30, the runtime write permission is requested and VideoResultHolder (type 20,
        // with the package name) receives the result.
        PermissionUtils permissionUtils = PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE");
        permissionUtils.callback(new VideoResultHolder(20, this, str));
        permissionUtils.request();
    }

    public static ApkAdapter getCollectAdapter(HomeApkActivity activity) {
        return activity.collectAdapter;
    }

    public static Apk2Adapter getExportAdapter(HomeApkActivity activity) {
        return activity.exportAdapter;
    }

    public static ApkAdapter getInstallAdapter(HomeApkActivity activity) {
        return activity.installAdapter;
    }

    public static void doExportAfterGetPermission(HomeApkActivity activity, String str) {
        activity.exportAfterGetPermission(str);
    }

    /**
     * Both lambda bodies start the same export; they exist as separate entry points for the
     * overwrite and confirm dialogs.
     */
    private void _lambda$exportAfterGetPermission$0(String str, View view) {
        startExport(str);
    }

    private void _lambda$exportAfterGetPermission$1(String str, View view) {
        startExport(str);
    }

    private void lookAppDetail(String str) {
        // Opens the system app-details screen for the package. Any exception from startActivity is
        // caught and printed, so the screen stays open.
        Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(str, false);
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void doHandleExport(HomeApkActivity activity, String str) {
        activity.handleExport(str);
    }

    public static void doLookAppDetail(HomeApkActivity activity, String str) {
        activity.lookAppDetail(str);
    }

    /**
     * The fourth entry switches between collect and uncollect: lists opened from the installed tab
     * offer collect, and the collected tab offers uncollect. AttachSelectListener receives the
     * package name, selector 2 and the same flag.
     */
    private void showMore1(View view, String str, boolean isInstalled) {
        new XPopup.Builder(this).hasShadowBg(Boolean.FALSE).atView(view).asAttachList(new String[]{getString(R.string.ae_menu_export), getString(R.string.ae_menu_detail), getString(R.string.ae_menu_open), getString(isInstalled ? R.string.ae_menu_collect : R.string.ae_menu_uncollect)}, new int[0], new AttachSelectListener(this, str, 2, isInstalled), 0, 0).show();
    }

    private void showMore2(View view, AeExportInfo aeExportInfo) {
        // Exported entries get only delete and share; VideoResultHolder type 19 carries the chosen
        // AeExportInfo.
        new XPopup.Builder(this).hasShadowBg(Boolean.FALSE).atView(view).asAttachList(new String[]{getString(R.string.ae_menu_delete_export), getString(R.string.ae_menu_share_export)}, new int[0], new VideoResultHolder(19, this, aeExportInfo), 0, 0).show();
    }

    private void startExport(String str) {
        showDialog(getString(R.string.ae_exporting));
        RxUtil.create(new HomeApkExportResultCallback(this, str));
    }

    @Override
    public void initData() {
        // Registers with both singletons before the first load. onDestroy unregisters, so the
        // callbacks stop once this activity is gone.
        AeCollectManager.getInstance().addListener(this);
        AeExporter.getInstance().addListener(this);
        getInstallData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, this.mDataBinding.container);
        this.mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 3));
        this.mDataBinding.tvInstalled.setOnClickListener(this);
        this.mDataBinding.tvCollected.setOnClickListener(this);
        this.mDataBinding.tvExported.setOnClickListener(this);
        // Orientation 1 is vertical; each of the three lists scrolls vertically and is not
        // reversed.
        this.mDataBinding.rvInstalled.setLayoutManager(new LinearLayoutManager(mContext, 1, false));
        ApkAdapter apkAdapter = new ApkAdapter();
        this.installAdapter = apkAdapter;
        this.mDataBinding.rvInstalled.setAdapter(apkAdapter);
        // All three adapters use this activity as item listener; onItemClickCallback tells them
        // apart by identity.
        this.installAdapter.setOnItemClickListener(this);
        this.mDataBinding.rvCollected.setLayoutManager(new LinearLayoutManager(mContext, 1, false));
        ApkAdapter apkAdapter2 = new ApkAdapter();
        this.collectAdapter = apkAdapter2;
        this.mDataBinding.rvCollected.setAdapter(apkAdapter2);
        this.collectAdapter.setOnItemClickListener(this);
        this.mDataBinding.rvExported.setLayoutManager(new LinearLayoutManager(mContext, 1, false));
        Apk2Adapter apk2Adapter = new Apk2Adapter();
        this.exportAdapter = apk2Adapter;
        this.mDataBinding.rvExported.setAdapter(apk2Adapter);
        this.exportAdapter.setOnItemClickListener(this);
    }

    @Override // com.valtaza.apkextract.lib.model.AeCollectListener
    public void onAdd(@NonNull String str) {
        // Skipped while the adapter is still null, before initView has run; otherwise the whole
        // collected list is replaced from the manager.
        ApkAdapter apkAdapter = this.collectAdapter;
        if (apkAdapter != null) {
            apkAdapter.setList(AeCollectManager.getInstance().getCollectPackageNames());
        }
    }

    @Override // com.valtaza.apkextract.lib.model.AeExportListener
    public void onAddExportInfo(AeExportInfo aeExportInfo) {
        this.exportAdapter.setList(AeExporter.getInstance().getExportInfos());
    }

    @Override
    public void onClickCallback(View view) {
        // Each case resets the tabs with clearView, darkens one label and reloads that tab's data.
        switch (view.getId()) {
            case R.id.allBak:
                clearView();
                this.mDataBinding.tvInstalled.setTextColor(Color.parseColor("#333333"));
                getInstallData();
                return;
            case R.id.allExport:
                clearView();
                this.mDataBinding.tvExported.setTextColor(Color.parseColor("#333333"));
                getExportData();
                return;
            case R.id.allSys:
                clearView();
                this.mDataBinding.tvCollected.setTextColor(Color.parseColor("#333333"));
                getCollectData();
                return;
            default:
                return;
        }
    }

    @Override // com.valtaza.apkextract.lib.model.AeCollectListener
    public void onDel(@NonNull String str) {
        // Removes the package from the manager's list when present, then from the adapter. The
        // shared ivEmpty image is then shown only if no collected entries remain.
        if (AeCollectManager.getInstance().getCollectPackageNames() != null && AeCollectManager.getInstance().getCollectPackageNames().contains(str)) {
            AeCollectManager.getInstance().getCollectPackageNames().remove(str);
        }
        ApkAdapter apkAdapter = this.collectAdapter;
        if (apkAdapter != null) {
            apkAdapter.remove(str);
            if (this.collectAdapter.getValidData().size() == 0) {
                this.mDataBinding.ivEmpty.setVisibility(View.VISIBLE);
            } else {
                this.mDataBinding.ivEmpty.setVisibility(View.GONE);
            }
        }
    }

    @Override // com.valtaza.apkextract.lib.model.AeExportListener
    public void onDelExportInfo(AeExportInfo aeExportInfo) {
        // Removes the single export record and updates the same shared empty image as onDel.
        this.exportAdapter.remove(aeExportInfo);
        if (this.exportAdapter.getValidData().size() == 0) {
            this.mDataBinding.ivEmpty.setVisibility(View.VISIBLE);
        } else {
            this.mDataBinding.ivEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AeCollectManager.getInstance().delListener(this);
        AeExporter.getInstance().delListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // The adapter is compared by reference to choose the menu: showMore1 is called with true
        // for installed, false for collected, and showMore2 for exports.
        if (baseQuickAdapter == this.installAdapter) {
            showMore1(view, this.installAdapter.getItem(position), true);
            return;
        }
        if (baseQuickAdapter == this.collectAdapter) {
            showMore1(view, this.collectAdapter.getItem(position), false);
        } else if (baseQuickAdapter == this.exportAdapter) {
            showMore2(view, this.exportAdapter.getItem(position));
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_home_apk;
    }
}

/*
 * Shows the two ID card images listed in the static listPath, index 0 in ivPhoto and index 1 in
 * ivScan, and on tap runs OCR on them one after the other. getIdCard1 shows a progress dialog and
 * sends the first image with IdCardFrontCallback. The callbacks reach listInfo, which is cleared
 * before each run, and can start the second request through startIdCard2Scan.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityIdentifyIdCardBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.apis.ApiManager;
import stark.common.basic.utils.UriUtil;

public class IdentifyIdCardActivity extends BaseAc<ActivityIdentifyIdCardBinding> {
    /**
     * Set by the caller before starting; read at indexes 0 and 1.
     */
    public static List<String> listPath = new ArrayList<>();

    private List<String> listInfo = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_identify_id_card;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> finish());
        mDataBinding.tvResult.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // With no paths, nothing is loaded.
        if (listPath.size() == 0) return;
        Glide.with(this).load(listPath.get(0)).into(mDataBinding.ivPhoto);
        Glide.with(this).load(listPath.get(1)).into(mDataBinding.ivScan);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvIdentify) {
            listInfo.clear();
            getIdCard1();
        }
    }

    private void getIdCard1() {
        showDialog(getString(R.string.ocr_front_progress));
        // The stored file path is turned into a Uri before the OCR call.
        ApiManager.ocrApi().identifyIdCard(this, UriUtil.path2Uri(mContext, listPath.get(0)), new IdCardFrontCallback(this));
    }

    // Accessors used by the OCR callbacks.
    public static List<String> getListInfo(IdentifyIdCardActivity activity) {
        return activity.listInfo;
    }

    public static void startIdCard2Scan(IdentifyIdCardActivity activity) {
        activity.getIdCard2();
    }

    private void getIdCard2() {
        showDialog(getString(R.string.ocr_back_progress));
        ApiManager.ocrApi().identifyIdCard(this, UriUtil.path2Uri(mContext, listPath.get(1)), new IdCardBackCallback(this));
    }
}

/*
 * Handles the OCR result for the front of an ID card, with the same dismiss, destroyed, null and
 * error checks as the back handler. On success it appends the first two entries of
 * IdentifyIdCardActivity.listPath to the shared info list, followed by name, gender, nation, birth
 * date, address and ID number in that order. It then calls startIdCard2Scan so the back side is
 * scanned next and its callback can append to the same list.
 */
package flc.ast.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

import callback.ResultCallback;
import flc.ast.R;
import ocr.OcrRetHelper;
import stark.common.apis.base.OcrIdCardRet;

public final class IdCardFrontCallback implements ResultCallback {
    public final IdentifyIdCardActivity activity;

    public IdCardFrontCallback(IdentifyIdCardActivity identifyIdCardActivity) {
        this.activity = identifyIdCardActivity;
    }

    @Override // callback.ResultCallback
    public final void onResult(boolean success, String msg, Object data) {
        OcrIdCardRet ocrIdCardRet = (OcrIdCardRet) data;
        IdentifyIdCardActivity identifyIdCardActivity = this.activity;
        identifyIdCardActivity.dismissDialog();
        if (identifyIdCardActivity.isDestroyed()) {
            return;
        }
        // A null result means no usable response, so a failure toast is shown and the screen is
        // closed.
        if (ocrIdCardRet == null) {
            ToastUtils.showShort(R.string.identify_fail);
            identifyIdCardActivity.finish();
            return;
        }
        String errorMsg = OcrRetHelper.getErrorMsg(identifyIdCardActivity.mContext, ocrIdCardRet);
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.showShort(errorMsg);
            return;
        }
        String idCardErrorMsg = OcrRetHelper.getIdCardErrorMsg(identifyIdCardActivity.mContext, ocrIdCardRet);
        if (!TextUtils.isEmpty(idCardErrorMsg)) {
            ToastUtils.showShort(idCardErrorMsg);
            return;
        }
        // listPath must hold at least two entries here, or get(1) throws. The paths are appended
        // before the name check, so they are added even when recognition then fails.
        IdentifyIdCardActivity.getListInfo(identifyIdCardActivity).add(IdentifyIdCardActivity.listPath.get(0));
        IdentifyIdCardActivity.getListInfo(identifyIdCardActivity).add(IdentifyIdCardActivity.listPath.get(1));
        // Only the name decides whether the front counts as recognized; the other five fields are
        // appended without checks.
        if (ocrIdCardRet.words_result.name.words != null && !TextUtils.isEmpty(ocrIdCardRet.words_result.name.words)) {
            IdentifyIdCardActivity.getListInfo(identifyIdCardActivity).add(ocrIdCardRet.words_result.name.words);
            IdentifyIdCardActivity.getListInfo(identifyIdCardActivity).add(ocrIdCardRet.words_result.gender.words);
            IdentifyIdCardActivity.getListInfo(identifyIdCardActivity).add(ocrIdCardRet.words_result.nation.words);
            IdentifyIdCardActivity.getListInfo(identifyIdCardActivity).add(ocrIdCardRet.words_result.birthDate.words);
            IdentifyIdCardActivity.getListInfo(identifyIdCardActivity).add(ocrIdCardRet.words_result.address.words);
            IdentifyIdCardActivity.getListInfo(identifyIdCardActivity).add(ocrIdCardRet.words_result.idNumber.words);
            IdentifyIdCardActivity.startIdCard2Scan(identifyIdCardActivity);
            return;
        }
        ToastUtils.showShort(R.string.idcard_front_not_recognized);
    }
}

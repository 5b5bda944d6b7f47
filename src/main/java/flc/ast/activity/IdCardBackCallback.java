/*
 * Handles the OCR result for the back of an ID card. It closes the progress dialog, returns if the
 * activity has been destroyed, and finishes the activity when no result came back. It shows a
 * toast for general or ID-card-specific errors. When the issuing authority is read, it appends the
 * authority, start date and end date to the activity's shared info list and opens
 * IdCardResultActivity with that list.
 */
package flc.ast.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

import callback.ResultCallback;
import flc.ast.R;
import ocr.OcrRetHelper;
import stark.common.apis.base.OcrIdCardRet;

public final class IdCardBackCallback implements ResultCallback {
    public final IdentifyIdCardActivity activity;

    public IdCardBackCallback(IdentifyIdCardActivity identifyIdCardActivity) {
        this.activity = identifyIdCardActivity;
    }

    @Override // callback.ResultCallback
    public final void onResult(boolean success, String msg, Object data) {
        OcrIdCardRet ocrIdCardRet = (OcrIdCardRet) data;
        IdentifyIdCardActivity identifyIdCardActivity = this.activity;
        identifyIdCardActivity.dismissDialog();
        // Checked after dismissDialog, so the progress dialog closes even when the activity is
        // gone.
        if (identifyIdCardActivity.isDestroyed()) {
            return;
        }
        // A null result finishes the whole screen, while the error cases below only show a toast
        // and leave the user on it.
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
        // Success depends only on the authority text; startDate and endDate are appended as they
        // are.
        if (ocrIdCardRet.words_result.signOrg.words != null && !TextUtils.isEmpty(ocrIdCardRet.words_result.signOrg.words)) {
            IdentifyIdCardActivity.getListInfo(identifyIdCardActivity).add(ocrIdCardRet.words_result.signOrg.words);
            IdentifyIdCardActivity.getListInfo(identifyIdCardActivity).add(ocrIdCardRet.words_result.startDate.words);
            IdentifyIdCardActivity.getListInfo(identifyIdCardActivity).add(ocrIdCardRet.words_result.endDate.words);
            // The list is passed through a static field that must be set before the activity
            // starts. When the front callback ran first, it holds 11 entries: two image paths, six
            // front fields and these three.
            IdCardResultActivity.listInfo = IdentifyIdCardActivity.getListInfo(identifyIdCardActivity);
            identifyIdCardActivity.startActivity(IdCardResultActivity.class);
            return;
        }
        ToastUtils.showShort(R.string.idcard_back_not_recognized);
    }
}

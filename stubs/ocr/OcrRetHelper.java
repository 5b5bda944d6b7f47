// Stand-in for the maker's OCR result helper: the error message of a failed request, and the
// message for a picture that was not read as an ID-card side; empty when all is well.
package ocr;

import android.content.Context;

import stark.common.apis.base.OcrIdCardRet;

public class OcrRetHelper {
    public static String getErrorMsg(Context context, OcrIdCardRet ret) {
        if (ret.error_code == 0) {
            return "";
        }
        return ret.error_msg == null || ret.error_msg.isEmpty() ? "识别失败（错误码 " + ret.error_code + "）" : ret.error_msg;
    }

    public static String getIdCardErrorMsg(Context context, OcrIdCardRet ret) {
        return "normal".equals(ret.image_status) ? "" : "未识别到身份证：" + ret.image_status;
    }
}

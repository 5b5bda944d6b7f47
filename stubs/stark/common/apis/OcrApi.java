// Stand-in for the maker's OCR API (stark.common.apis): reads an ID-card picture with Debian's
// tesseract command (chi_sim) and takes each field from the text after its printed label; every
// field is present, empty when its label wasn't read. Without tesseract it answers an error.
package stark.common.apis;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import callback.ResultCallback;
import stark.common.apis.base.OcrIdCardRet;

public class OcrApi {
    /** Front: name, gender, nation, birth date, address, id number; back: issuing office, validity. */
    private static final String[] LABELS = {"姓名", "性别", "民族", "出生", "住址", "公民身份号码", "签发机关", "有效期限"};

    /** Answers an OcrIdCardRet; on failure its error_code and error_msg tell why. */
    public void identifyIdCard(Context owner, Uri uri, ResultCallback callback) {
        ApiManager.work(() -> {
            OcrIdCardRet ret = new OcrIdCardRet();
            String text;
            try {
                File picture = ApiManager.toFile(owner, uri);
                Process process = new ProcessBuilder("tesseract", picture.getPath(), "stdout", "-l", "chi_sim")
                        .redirectError(ProcessBuilder.Redirect.appendTo(new File(owner.getCacheDir(), "tesseract.log")))
                        .start();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = process.getInputStream()) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                }
                if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0) {
                    process.destroy();
                    ret.error_code = 2;
                    ret.error_msg = "身份证图片识别失败";
                    ApiManager.answer(callback, false, ret.error_msg, ret);
                    return;
                }
                text = new String(out.toByteArray(), StandardCharsets.UTF_8);
            } catch (Exception e) {
                ret.error_code = 1;
                ret.error_msg = "文字识别不可用（需要 tesseract）：" + e.getMessage();
                ApiManager.answer(callback, false, ret.error_msg, ret);
                return;
            }
            String[] values = parse(text);
            OcrIdCardRet.WordsResult words = ret.words_result;
            words.name.words = values[0];
            words.gender.words = values[1];
            words.nation.words = values[2];
            words.birthDate.words = values[3];
            words.address.words = values[4];
            words.idNumber.words = values[5];
            words.signOrg.words = values[6];
            String[] validity = values[7].split("[-—–－~至]", 2);
            words.startDate.words = validity[0];
            words.endDate.words = validity.length > 1 ? validity[1] : "";
            ret.image_status = "normal";
            ApiManager.answer(callback, true, "", ret);
        });
    }

    /**
     * The value after each label, up to the next label: the address joins its lines, the other
     * fields keep their first line.
     */
    static String[] parse(String ocrText) {
        String text = ocrText.replaceAll("[ \\t\\u3000]+", "");
        int[] pos = new int[LABELS.length];
        for (int i = 0; i < LABELS.length; i++) {
            pos[i] = text.indexOf(LABELS[i]);
        }
        String[] values = new String[LABELS.length];
        for (int i = 0; i < LABELS.length; i++) {
            values[i] = "";
            if (pos[i] < 0) {
                continue;
            }
            int start = pos[i] + LABELS[i].length();
            int end = text.length();
            for (int p : pos) {
                if (p >= start && p < end) {
                    end = p;
                }
            }
            String value = text.substring(start, end).trim();
            if (i == 4) {
                value = value.replace("\n", "");
            } else if (value.contains("\n")) {
                value = value.substring(0, value.indexOf('\n'));
            }
            values[i] = value.replaceAll("^[:：“”\"'‘’|丨,，。]+|[:：“”\"'‘’|丨,，。]+$", "");
        }
        return values;
    }
}

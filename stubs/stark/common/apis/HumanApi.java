// Stand-in for the maker's human-body API (stark.common.apis): body segmentation on this device,
// which makes the picture's background (the colours at its corners, within a tolerance, reached
// from the corners) transparent.
package stark.common.apis;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import callback.ResultCallback;

public class HumanApi {
    private static final int TOLERANCE = 40;

    /** Answers the cut-out Bitmap, or success false and null when the picture can't be read. */
    public void hmBodySegBmp(Context owner, Uri uri, ResultCallback callback) {
        ApiManager.work(() -> {
            Bitmap src = ApiManager.readBitmap(owner, uri);
            if (src == null) {
                ApiManager.answer(callback, false, "图片读取失败", null);
                return;
            }
            Bitmap bmp = src.copy(Bitmap.Config.ARGB_8888, true);
            bmp.setHasAlpha(true);
            int w = bmp.getWidth();
            int h = bmp.getHeight();
            int[] px = new int[w * h];
            bmp.getPixels(px, 0, w, 0, 0, w, h);
            boolean[] seen = new boolean[w * h];
            int[] stack = new int[w * h];
            for (int corner : new int[]{0, w - 1, (h - 1) * w, h * w - 1}) {
                if (seen[corner]) {
                    continue;
                }
                int seed = px[corner];
                int top = 0;
                stack[top++] = corner;
                seen[corner] = true;
                while (top > 0) {
                    int p = stack[--top];
                    px[p] = 0;
                    int x = p % w;
                    int[] next = {x > 0 ? p - 1 : -1, x < w - 1 ? p + 1 : -1, p - w, p + w};
                    for (int n : next) {
                        if (n >= 0 && n < px.length && !seen[n] && close(px[n], seed)) {
                            seen[n] = true;
                            stack[top++] = n;
                        }
                    }
                }
            }
            bmp.setPixels(px, 0, w, 0, 0, w, h);
            ApiManager.answer(callback, true, "", bmp);
        });
    }

    private static boolean close(int a, int b) {
        for (int shift = 0; shift <= 24; shift += 8) {
            if (Math.abs((a >>> shift & 0xff) - (b >>> shift & 0xff)) > TOLERANCE) {
                return false;
            }
        }
        return true;
    }
}

// Stands in for an SDK's signature verifier: a non-empty text signed for this package (mode 3
// strict, 4 lenient) gives the verified text, else null.
package verify;

import android.content.Context;
import android.text.TextUtils;

public class Verifier {
    public final int mode;

    public Verifier(int mode) {
        this.mode = mode;
    }

    public Object check(Object key, Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return null;
        }
        if (mode == 3 && !text.contains(context.getPackageName())) {
            return null;
        }
        return text;
    }
}

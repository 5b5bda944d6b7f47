// Stands in for an SDK's signature verifier. The stand-in has no key and can verify nothing, so it
// refuses every text (null).
package verify;

import android.content.Context;

public class Verifier {
    public final int mode;

    public Verifier(int mode) {
        this.mode = mode;
    }

    public Object check(Object key, Context context, String text) {
        return null;
    }
}

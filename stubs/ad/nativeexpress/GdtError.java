// Stands in for the mediation SDK's GDT error wrapper: the ad network's code and message.
package ad.nativeexpress;

import com.qq.e.comm.util.AdError;

public class GdtError {
    public final int code;
    public final String message;

    public GdtError(AdError error) {
        this.code = error != null ? error.getErrorCode() : -1;
        this.message = error != null ? error.getErrorMsg() : null;
    }
}

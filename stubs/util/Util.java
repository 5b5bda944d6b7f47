// Stands in for ExoPlayer's util: the SDK level.
package util;

import android.os.Build;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}

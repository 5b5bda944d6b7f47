// Stand-in for ExoPlayer's Util (obfuscated s1.x_2): a = the device's SDK level.
package s1;

import android.os.Build;

public final class x_2 {
    public static final int a = Build.VERSION.SDK_INT;
}

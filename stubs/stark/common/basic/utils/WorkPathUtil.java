// Stand-in for the maker's WorkPathUtil (stark.common): fresh paths for intermediate work files in
// the app's cache directory.
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public final class WorkPathUtil {
    private static long sLast;

    /** A new, not yet existing .mp4 path in the app's cache work folder (for output made from src). */
    public static synchronized String generateVideoFilePath(String src) {
        File dir = new File(Utils.getApp().getCacheDir(), "work");
        dir.mkdirs();
        File file;
        do {
            sLast = Math.max(System.currentTimeMillis(), sLast + 1);
            file = new File(dir, "video_" + sLast + ".mp4");
        } while (file.exists());
        return file.getPath();
    }
}

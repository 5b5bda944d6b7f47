// Stand-in for the maker's FileUtil (stark.common): hands out new unique file paths under the
// app's files directory (external first, as PathUtils.getFilesPathExternalFirst()).
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public final class FileUtil {
    private static long sLast;

    /**
     * A path that does not exist yet: filesRoot + folder + "/" + unique + ext (folder starts with
     * "/", ext with "."). The folder is created.
     */
    public static synchronized String generateFilePath(String folder, String ext) {
        File dir = new File(PathUtils.getFilesPathExternalFirst() + folder);
        dir.mkdirs();
        File file;
        do {
            sLast = Math.max(System.currentTimeMillis(), sLast + 1);
            file = new File(dir, sLast + ext);
        } while (file.exists());
        return file.getPath();
    }
}

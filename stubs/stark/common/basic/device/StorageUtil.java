// Stand-in for the maker's StorageUtil (stark.common.basic.device): sizes of the shared (external)
// storage from StatFs.
package stark.common.basic.device;

import android.os.Environment;
import android.os.StatFs;

public final class StorageUtil {
    public static Memory getExternalMemory() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return new Memory(statFs.getTotalBytes());
    }

    /** Sizes of one storage volume. */
    public static final class Memory {
        private final long totalBytes;

        Memory(long totalBytes) {
            this.totalBytes = totalBytes;
        }

        public long getTotalBytes() {
            return totalBytes;
        }
    }
}

// Stands in for a download task: its source and output, the cancel flag under a lock, progress and
// failure count.
package download;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadTask {
    public final Object lock = new Object();
    public final AtomicInteger failureCount = new AtomicInteger();
    public Output output;
    public Source source;
    public volatile boolean canceled;
    public int progress;
    public long bytesWritten;
    public long totalBytes = -1;

    public void onBytesTransferred(long written, long total) {
        bytesWritten = written;
        totalBytes = total;
    }

    public void notifyProgress(int progress) {
        this.progress = progress;
    }

    public void closeStreams() {
        try {
            if (source != null) {
                source.close();
            }
            if (output != null) {
                output.close();
            }
        } catch (IOException e) {
            logError(e);
        }
    }

    public static void logError(Throwable error) {
        Log.e("DownloadTask", "download failed", error);
    }

    public interface Output {
        long size() throws IOException;

        void write(byte[] buffer, int count) throws IOException;

        void complete() throws IOException;

        void close() throws IOException;
    }

    public interface Source {
        void seek(long position) throws IOException;

        long contentLength() throws IOException;

        int read(byte[] buffer) throws IOException;

        void close() throws IOException;
    }
}

package videoedit;

/**
 * Result of one editing job of the video editor, always on the main thread: progress in percent,
 * then the output file's path or a failure.
 */
public interface VideoProcessCallback {
    void onSuccess(String outPath);

    /**
     * Carries no cause, so the caller can show only a general message.
     */
    void onFailure();

    void onProgress(int progress);
}

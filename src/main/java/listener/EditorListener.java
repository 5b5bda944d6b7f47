package listener;

import VideoHandle.EpEditor;
import videoedit.VideoEditor;
import videoedit.VideoProcessCallback;

/**
 * Passes an EpEditor job's events (reported on its worker thread) to a VideoProcessCallback on the
 * main thread: progress as percent, success with the job's output path.
 */
public final class EditorListener implements EpEditor.OnEditorListener {
    public final int kind;
    public final VideoEditor editor;
    public final VideoProcessCallback callback;
    public final String outPath;

    public EditorListener(int kind, VideoEditor editor, VideoProcessCallback callback, String outPath) {
        this.kind = kind;
        this.editor = editor;
        this.callback = callback;
        this.outPath = outPath;
    }

    @Override
    public void onSuccess() {
        // The output path given at construction is reported, not a path from the job.
        editor.post(() -> callback.onSuccess(outPath));
    }

    @Override
    public void onFailure() {
        editor.post(callback::onFailure);
    }

    @Override
    public void onProgress(float progress) {
        // The fraction becomes a truncated percent, so 0.375 gives 37.
        editor.post(() -> callback.onProgress((int) (progress * 100)));
    }
}

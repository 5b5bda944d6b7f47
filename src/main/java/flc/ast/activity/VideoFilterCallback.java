package flc.ast.activity;

import VideoHandle.EpEditor;

import flc.ast.R;

/**
 * Receives the filter job's end from the editor's worker thread and hands it to the filter screen
 * on the main thread (VideoFilterRunnable 0 success, 1 failure); progress updates its dialog.
 */
public final class VideoFilterCallback implements EpEditor.OnEditorListener {
    public final VideoResultHolder holder;

    public VideoFilterCallback(VideoFilterActivity activity, String outPath) {
        this.holder = new VideoResultHolder(activity, outPath);
    }

    /**
     * Editor callbacks arrive off the main thread, so the screen's work is posted with
     * runOnUiThread.
     */
    @Override
    public void onSuccess() {
        ((VideoFilterActivity) holder.activity).runOnUiThread(new VideoFilterRunnable(holder, 0));
    }

    @Override
    public void onFailure() {
        ((VideoFilterActivity) holder.activity).runOnUiThread(new VideoFilterRunnable(holder, 1));
    }

    @Override
    public void onProgress(float progress) {
        VideoFilterActivity activity = (VideoFilterActivity) holder.activity;
        // Progress is cut, not rounded: 0.999 shows as 99%.
        activity.runOnUiThread(() -> activity.showDialog(activity.getString(R.string.filter_progress) + (int) (progress * 100) + "%"));
    }

    /**
     * The filter screen and the path of the filtered video.
     */
    public static final class VideoResultHolder {
        /**
         * Typed as Object; the callbacks cast it back to VideoFilterActivity.
         */
        public final Object activity;
        public final Object path;

        public VideoResultHolder(Object activity, Object path) {
            this.activity = activity;
            this.path = path;
        }
    }
}

// Stands in for ExoPlayer's player listener: the playback-finished notice.
package player;

public interface PlayerListener {
    void onFinished();
}

// Stands in for ExoPlayer's player events.
package events;

public class PlaybackEvent {
}

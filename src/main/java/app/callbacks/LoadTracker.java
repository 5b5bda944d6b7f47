package app.callbacks;

import video.VideoResultHolder;

/**
 * Tracks one load for ListenerAdapter's loader callbacks: whether it has been released and the
 * listener it reports to.
 */
public final class LoadTracker {
    /**
     * Starts false, so a new tracker counts as not yet released.
     */
    public boolean released;
    public VideoResultHolder listener;
}

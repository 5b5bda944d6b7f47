// Stands in for Google Tasks' failure listener.
package tasks;

public interface FailureListener {
    void onError(Exception error);
}

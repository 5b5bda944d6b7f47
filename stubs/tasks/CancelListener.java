// Stands in for Google Tasks' cancel listener.
package tasks;

public interface CancelListener {
    void release();
}

// Stands in for Google Tasks' success listener.
package tasks;

public interface SuccessListener<T> {
    void onSuccess(T result);
}

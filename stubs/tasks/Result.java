// Stands in for Google Tasks' task result.
package tasks;

public interface Result {
    Object getResult();
}

// Stands in for an SDK's scheduled action.
package scheduler;

public interface ScheduledAction {
    void perform();
}

// Stands in for a task the Kuaishou adapter posts to the main thread.
package ksadapter;

public interface KsPostedTask {
    void execute();
}

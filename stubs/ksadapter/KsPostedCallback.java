// Stands in for a callback the Kuaishou adapter posts to the main thread.
package ksadapter;

public interface KsPostedCallback {
    void dispatch();
}

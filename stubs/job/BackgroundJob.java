// Stands in for an SDK's background job: runJob runs its work.
package job;

public abstract class BackgroundJob {
    protected abstract void work() throws Exception;

    public static void runJob(BackgroundJob job) throws Exception {
        job.work();
    }
}

// Stand-in for ExoPlayer's posted receiver task: the job an owner runs after a
// broadcast; this app registers no ExoPlayer receiver, so there is nothing to refresh.
package I0;

public final class ReceiverTask implements Runnable {
    public final Object owner;
    public final int type;

    public ReceiverTask(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void run() {
    }
}

// Stand-in for ExoPlayer's posted receiver task (obfuscated I0.g_2): the job an owner runs after a
// broadcast; this app registers no ExoPlayer receiver, so there is nothing to refresh.
package I0;

public final class g_2 implements Runnable {
    public final Object owner;
    public final int type;

    public g_2(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void run() {
    }
}

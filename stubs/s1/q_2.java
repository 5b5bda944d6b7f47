// Stand-in for ExoPlayer's NetworkTypeObserver (obfuscated s1.q_2): keeps the network type last
// reported by its receiver (NetworkStateReceiver default type).
package s1;

public class q_2 {
    public int networkType;

    public static void a(q_2 observer, int networkType) {
        observer.networkType = networkType;
    }
}

// Stand-in for ExoPlayer's NetworkTypeObserver: keeps the network type last
// reported by its receiver (NetworkStateReceiver default type).
package s1;

public class NetworkTypeObserver {
    public int networkType;

    public static void updateNetworkType(NetworkTypeObserver observer, int networkType) {
        observer.networkType = networkType;
    }
}

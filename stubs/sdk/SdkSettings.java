// Stands in for an SDK's settings: whether the strict mode is on.
package sdk;

public final class SdkSettings {
    private static final SdkSettings INSTANCE = new SdkSettings();
    public volatile boolean enabled;

    public static SdkSettings instance() {
        return INSTANCE;
    }
}

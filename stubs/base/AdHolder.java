// Stands in for the GDT adapter's interstitial holder: the ad and its bidding config.
package base;

import android.app.Activity;

public class AdHolder {
    public Ad ad;
    public Config config;

    public interface Ad {
        int getECPM();

        void setBidECPM(int price);

        void showAD(Activity activity);
    }

    public interface Config {
        boolean isServerBidding();
    }
}

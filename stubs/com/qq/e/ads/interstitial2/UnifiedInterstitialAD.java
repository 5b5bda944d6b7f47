// Stands in for the GDT ad SDK's interstitial ad; with bidding it is told when it wins.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
    public int winPrice = -1;

    public void sendWinNotification(int price) {
        winPrice = price;
    }
}

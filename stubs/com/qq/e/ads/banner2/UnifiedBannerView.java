// Stands in for the GDT ad SDK's banner view: its price (eCPM) and price level. Never filled here.
package com.qq.e.ads.banner2;

public class UnifiedBannerView {
    private int ecpm = -1;
    private String ecpmLevel;

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }
}

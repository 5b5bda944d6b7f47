// Stands in for Alipay's device security SDK: whether the app runs in the background.
package com.alipay.apmobilesecuritysdk.face;

public class APSecuritySdk {
    public boolean backgroundRunning;

    public boolean isBackgroundRunning() {
        return backgroundRunning;
    }
}

// Stands in for Alipay's pay task. There is no Alipay here: nothing is ever paid.
package com.alipay.sdk.app;

public class PayTask {
    public boolean loadingShown;

    public void dismissLoading() {
        loadingShown = false;
    }
}

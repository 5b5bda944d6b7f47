// Stands in for the mediation SDK's base ad bridge: the app-side ad callback (mGMAd).
package com.bytedance.msdk.adapter.gdt.base.proto;

import mediation.Bridge;

public class MediationBaseAdBridge {
    public Bridge mGMAd;
}

// Stands in for the mediation SDK's init config: the callback that receives init events.
package com.bytedance.msdk.adapter.gdt.base.config;

import mediation.Bridge;

public class MediationInitConfig {
    private Bridge initCallback;

    public Bridge getInitCallback() {
        return initCallback;
    }
}

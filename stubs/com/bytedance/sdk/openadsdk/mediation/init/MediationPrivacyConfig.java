// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (com.pangle.cn, vendor repository only).
// Privacy choices handed to the mediated networks.
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.List;

public class MediationPrivacyConfig {
    public boolean isLimitPersonalAds() {
        return false;
    }

    /** The installed-app list the app chooses to share; none by default. */
    public List<String> getCustomAppList() {
        return null;
    }
}

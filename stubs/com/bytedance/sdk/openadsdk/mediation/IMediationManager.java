// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (com.pangle.cn, vendor repository only).
// The SDK-wide mediation settings (TTAdSdk.getMediationManager()).
package com.bytedance.sdk.openadsdk.mediation;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.List;

public interface IMediationManager {
    void updatePrivacyConfig(TTCustomController controller);

    void preload(Activity activity, List<IMediationPreloadRequestInfo> requests, int parallelNum, int requestIntervalS);
}

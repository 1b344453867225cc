// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (com.pangle.cn, vendor repository only).
package com.bytedance.sdk.openadsdk.mediation;

public final class MediationConstant {
    public static final String ADN_PANGLE = "pangle";

    private MediationConstant() {
    }
}

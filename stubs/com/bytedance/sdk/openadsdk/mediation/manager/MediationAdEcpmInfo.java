// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (com.pangle.cn, vendor repository only).
// The price and source of the ad being shown.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {
    private final String ecpm;
    private final String slotId;
    private final String sdkName;
    private final int reqBiddingType;
    private final String requestId;

    public MediationAdEcpmInfo(String ecpm, String slotId, String sdkName, int reqBiddingType, String requestId) {
        this.ecpm = ecpm;
        this.slotId = slotId;
        this.sdkName = sdkName;
        this.reqBiddingType = reqBiddingType;
        this.requestId = requestId;
    }

    /** The price in fen per thousand impressions. */
    public String getEcpm() {
        return ecpm;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getSdkName() {
        return sdkName;
    }

    public int getReqBiddingType() {
        return reqBiddingType;
    }

    public String getRequestId() {
        return requestId;
    }
}

/*
 * Builds the key=value strings that describe an ad event for logging, adding mediation eCPM
 * details only when they are supplied.
 */
package com.teldavia.libadimpl.platform.csj.util

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo

object LogUtil {
    fun getLogParams(
        adId: String,
        adSpaceId: String,
        dataId: String,
        ecpmInfo: MediationAdEcpmInfo? = null
    ): List<String> {

        // With eCPM info there are eight entries: the three ids, then slot, SDK name, eCPM,
        // bidding type and request id. Without it, only the three ids are returned.
        if (ecpmInfo != null) {
            val params = mutableListOf(
                "adSpaceId=$adSpaceId",
                "adId=$adId",
                "dataId=$dataId",
                "代码位=${ecpmInfo.slotId}",
                "sdkName=${ecpmInfo.sdkName}",
                "ecpm=${ecpmInfo.ecpm}",
                "竞价类型=${ecpmInfo.reqBiddingType}",
                "requestId=${ecpmInfo.requestId}"
            )
            return params
        } else {
            val params = mutableListOf(
                "adSpaceId=$adSpaceId",
                "adId=$adId",
                "dataId=$dataId",
            )
            return params
        }
    }
}

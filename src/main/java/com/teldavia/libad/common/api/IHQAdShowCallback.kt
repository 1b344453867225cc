/*
 * Listener for ad load, show, click, reward and close events, with every method a no-op by
 * default.
 */
package com.teldavia.libad.common.api

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.teldavia.libad.common.model.HQAdInfoWrapper

//广告展示监听
interface IHQAdShowCallback {
    //广告展示成功
    fun showSuccess(showEcpm: MediationAdEcpmInfo?) {}

    //加载成功
    fun loadSuccess(ad: HQAdInfoWrapper? = null) {}

    //广告展示失败
    @Deprecated("废弃，使用fail(code: Int, msg: String)")
    fun fail() {
    }
    //广告展示失败
    fun fail(code: Int, msg: String) {
        // Forwards to the deprecated fail(), so implementers that override only the old form still
        // receive failures.
        fail()
    }

    //广告被点击
    fun onAdClicked() {}

    //激励视频完成
    fun rewardAdCompleted(adRewardVerify: Boolean, adRewardVideoClicked: Boolean) {}

    //关闭了广告
    fun closeAd() {
    }
}

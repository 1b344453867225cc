/*
 * Loads a vertical rewarded video ad and shows it as soon as it loads, unless loading was
 * cancelled, then reports the reward outcome when the ad closes. loadAdAndShow resets
 * interruptLoading and the two reward flags, then makes the request through the base class loader.
 * The load listener stores the ad in mTTRewardVideoAd and calls the private showAd. showAd
 * attaches an interaction listener that sets adRewardVideoClick on a click and adRewardVerify on
 * completion or reward arrival. On close it passes both flags to rewardAdCompleted if the activity
 * is still alive. destroy releases the stored ad's mediation manager.
 */
package com.teldavia.libadimpl.platform.csj.reward

import android.app.Activity
import android.os.Bundle

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.teldavia.libad.common.api.IHQAdShowCallback
import com.teldavia.libad.common.model.HQAdInfoWrapper
import com.teldavia.libad.pri.api.IRewardAdUtil
import com.teldavia.libad.pri.constant.AdConstant
import com.teldavia.libadimpl.platform.csj.base.CSJBaseAdUtil

import timber.log.Timber

/**
 * Function:穿山甲激励视频工具类
 */
class CSJRewardAdUtil(var activity: Activity) : CSJBaseAdUtil(activity), IRewardAdUtil {

    override fun loadAdAndShow(
        adUnitId: String, adPositionId: String, dataId: String, callback: IHQAdShowCallback?
    ) {
        // Cleared so that a cancel from an earlier request does not silence this one.
        interruptLoading = false
        // 广告请求入口之前先赋值为false,避免记录上一次的值
        adRewardVerify = false
        adRewardVideoClick = false
        // 创建广告请求参数 AdSlot,具体参数含义参考文档
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(adUnitId)
            .setOrientation(TTAdConstant.VERTICAL)
            .build()

        Timber.tag(adTag()).d("${adName()}广告发起请求")
        this.getAdNativeLoader().loadRewardVideoAd(
            adSlot,
            object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    Timber.tag(adTag()).d("${adName()}加载失败,code=${code},msg=${message}")
                    if (!interruptLoading) {
                        callback?.fail(code, message ?: "")
                    }
                }

                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                    Timber.tag(adTag()).d("${adName()}加载成功")
                    // loadSuccess is reported even after a cancel; only the show is skipped.
                    callback?.loadSuccess(HQAdInfoWrapper(ad))
                    // Stored so that showAd and destroy work on the same instance. A later cached
                    // callback replaces it.
                    mTTRewardVideoAd = ad
                    if (mTTRewardVideoAd != null && !interruptLoading) {
                        showAd(adUnitId, adPositionId, dataId, callback)
                    }
                }

                override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                    Timber.tag(adTag()).d("${adName()}缓存成功")
                    // Replaces the stored ad with the cached instance. This callback only stores
                    // it, so after this destroy acts on the cached instance.
                    mTTRewardVideoAd = ad
                }

                override fun onRewardVideoCached() {
                }
            }
        )
    }

    /**
     * The most recently loaded or cached ad. It is null until the first load and is read by showAd
     * and destroy.
     */
    private var mTTRewardVideoAd: TTRewardVideoAd? = null

    /**
     * 激励视频广告播放对象是否验证
     */
    internal var adRewardVerify = false

    /**
     * 激励视频是否被点击
     */
    internal var adRewardVideoClick = false

    /**
     * 终止加载
     */
    var interruptLoading = false

    /**
     * Only sets the flag. The load listener then drops the failure report and the automatic show,
     * while the request itself continues.
     */
    override fun cancelLoading() {
        interruptLoading = true
    }

    /**
     * 展示激励
     */
    private fun showAd(
        adUnitId: String, adPositionId: String, dataId: String,
        callback: IHQAdShowCallback?
    ) {
        // Copied to a local value so the let block works on one fixed instance even if a cached
        // callback reassigns the field.
        val rewardVideoAd = mTTRewardVideoAd
        rewardVideoAd?.let {
            val ad = it
            Timber.tag(adTag()).d("${adName()}isReady=${ad.mediationManager.isReady}")
            var showEcpm: MediationAdEcpmInfo? = null
            ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                override fun onAdShow() {
                    showEcpm = ad.mediationManager?.showEcpm
                    Timber.tag(adTag()).d("${adName()}展示成功")
                    callback?.showSuccess(showEcpm)
                }

                override fun onAdVideoBarClick() {
                    Timber.tag(adTag()).d("${adName()}被点击")
                    adRewardVideoClick = true
                    callback?.onAdClicked()
                }

                override fun onAdClose() {
                    Timber.tag(adTag()).d("${adName()}关闭")
                    // closeAd always runs before rewardAdCompleted. The reward report is then
                    // skipped if the activity has already been destroyed.
                    callback?.closeAd()
                    // 有奖时间校验
                    if (!activity.isDestroyed) {

                        // For example, a video watched to the end with no click gives (true,
                        // false). A video skipped with no reward gives (false, false). A click
                        // before the close makes the second value true.
                        callback?.rewardAdCompleted(adRewardVerify, adRewardVideoClick)
                    }
                }

                override fun onVideoComplete() {
                    Timber.tag(adTag()).d("${adName()}播放完成")
                    // Completion alone marks the reward as verified. onRewardArrived may overwrite
                    // this with its own validity, so the value that counts is from whichever of
                    // the two fires last.
                    adRewardVerify = true
                }

                override fun onVideoError() {
                    Timber.tag(adTag()).d("${adName()}播放失败")
                    // A playback error goes through the same fail channel as load errors, using
                    // AdConstant.ERROR_CODE.
                    callback?.fail(AdConstant.ERROR_CODE, "${adName()}播放失败")
                }

                override fun onRewardVerify(
                    rewardVerify: Boolean, rewardAmount: Int,
                    rewardName: String?, errorCode: Int, errorMsg: String?
                ) {

                }

                override fun onRewardArrived(
                    isRewardValid: Boolean,
                    rewardType: Int,
                    extraInfo: Bundle?
                ) {
                    // Sets the reward flag to the validity reported by the ad, which can turn a
                    // true set by onVideoComplete back to false.
                    adRewardVerify = isRewardValid
                    Timber.tag(adTag()).d("${adName()}获取奖励")
                }

                override fun onSkippedVideo() {
                    Timber.tag(adTag()).d("${adName()}点击跳过")
                }

            })
            ad.showRewardVideoAd(activity)
        }
    }

    override fun destroy() {
        // Acts only on the last stored ad. If no ad has loaded, the safe-call chain does nothing.
        val ad = mTTRewardVideoAd
        ad?.mediationManager?.destroy()
    }
}

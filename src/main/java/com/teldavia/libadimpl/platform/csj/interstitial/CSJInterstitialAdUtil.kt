/*
 * Loads a vertical full-screen video ad through the base class's native loader and can show it in
 * the held activity, passing load, show, click and close events to the caller's callback.
 * loadAdAndShow calls loadAd with autoShow set to true. On a successful load the ad is wrapped in
 * HQAdInfoWrapper and reported through loadSuccess. It is then handed to showAd when autoShow is
 * on and loading was not cancelled. The interruptLoading flag is state shared across calls: loadAd
 * clears it, cancelLoading sets it, and the load listener reads it to hold back failure reports
 * and the automatic show.
 */
package com.teldavia.libadimpl.platform.csj.interstitial

import android.app.Activity

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.teldavia.libad.common.api.IHQAdShowCallback
import com.teldavia.libad.common.model.HQAdInfoWrapper
import com.teldavia.libad.pri.api.IInterstitialAdUtil
import com.teldavia.libad.pri.constant.AdConstant
import com.teldavia.libad.pri.util.ext.convertTo
import com.teldavia.libadimpl.platform.csj.base.CSJBaseAdUtil

import timber.log.Timber

/**
 * Function: 穿山甲插屏视频工具类
 */
class CSJInterstitialAdUtil(var activity: Activity) : CSJBaseAdUtil(activity), IInterstitialAdUtil {

    /**
     * 终止加载
     */
    var interruptLoading = false

    override fun loadAdAndShow(
        adUnitId: String, adPositionId: String, dataId: String, callback: IHQAdShowCallback?
    ) {
        loadAd(adUnitId, adPositionId, dataId, callback, true)
    }

    override fun loadAd(
        adUnitId: String, adPositionId: String, dataId: String, callback: IHQAdShowCallback?,
        autoShow: Boolean
    ) {
        // Cleared at the start of every request so that a cancel from an earlier request does not
        // silence this one's callbacks.
        this.interruptLoading = false
        // 创建广告请求参数 AdSlot,具体参数含义参考文档
        val adSlot = AdSlot.Builder()
            .setCodeId(adUnitId)
            .setOrientation(TTAdConstant.VERTICAL)
            .build()

        Timber.tag(adTag()).d("${adName()}广告发起请求")
        this.getAdNativeLoader().loadFullScreenVideoAd(
            adSlot,
            object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    Timber.tag(adTag()).d("${adName()}加载失败")
                    // After cancelLoading the failure is only logged, and the caller hears
                    // nothing.
                    if (!interruptLoading) {
                        callback?.fail(code, message ?: "")
                    }

                }

                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    Timber.tag(adTag()).d("${adName()}加载成功")
                    val wrapper = HQAdInfoWrapper(ad)
                    // loadSuccess fires even after a cancel; only the show depends on
                    // interruptLoading. A caller using autoShow false can keep this wrapper and
                    // pass it to showAd later.
                    callback?.loadSuccess(wrapper)
                    if (autoShow && !interruptLoading) {
                        showAd(wrapper, adUnitId, adPositionId, dataId, callback)
                    }
                }

                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                    Timber.tag(adTag()).d("${adName()}缓存成功")
                }

                override fun onFullScreenVideoCached() {

                }
            }
        )
    }

    override fun showAd(
        adInfo: HQAdInfoWrapper, adUnitId: String, adPositionId: String, dataId: String,
        callback: IHQAdShowCallback?
    ) {
        // A wrapper with no ad fails at once with AdConstant.ERROR_CODE instead of trying the
        // conversion.
        if (adInfo.ad == null) {
            callback?.fail(AdConstant.ERROR_CODE, "广告参数为空")
            return
        }
        // If the conversion yields null, the let block is skipped, so nothing is shown and no
        // callback fires at all.
        val ad = adInfo.ad.convertTo<TTFullScreenVideoAd>()
        ad?.let {
            Timber.tag(adTag()).d("${adName()}isReady=${ad.mediationManager.isReady}")
            var showEcpm: MediationAdEcpmInfo? = null
            // The listener is attached before showFullScreenVideoAd so that show, click and close
            // events from this display reach the callback.
            ad.setFullScreenVideoAdInteractionListener(object :
                TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                override fun onAdShow() {
                    // The eCPM info is read from the mediation manager only when the show event
                    // fires and is passed to showSuccess. It may be null.
                    showEcpm = ad?.mediationManager?.showEcpm
                    Timber.tag(adTag()).d("${adName()}展示成功")
                    callback?.showSuccess(showEcpm)
                }

                override fun onAdVideoBarClick() {
                    Timber.tag(adTag()).d("${adName()}被点击")
                    callback?.onAdClicked()
                }

                override fun onAdClose() {
                    Timber.tag(adTag()).d("${adName()}被关闭")
                    callback?.closeAd()
                }

                override fun onVideoComplete() {
                    Timber.tag(adTag()).d("${adName()}播放完成")
                }

                override fun onSkippedVideo() {
                    Timber.tag(adTag()).d("${adName()}点击跳过")
                }
            })
            ad.showFullScreenVideoAd(activity)
        }
    }

    /**
     * Only sets the flag and does not stop the request. The load listener checks the flag later to
     * drop the failure report and the automatic show.
     */
    override fun cancelLoading() {
        interruptLoading = true
    }

    override fun destroy() {
    }
}

/*
 * Loads and shows interstitial ads by looking up an ad implementation for the request and handing
 * its interstitial utility the ad ids and a wrapped callback. loadAdAndShow is loadAd with
 * autoShow set to true. showAd displays an ad that was loaded earlier. With a positive timeout and
 * a coroutine scope, a coroutine cancels an unfinished load, unless a result callback cancels that
 * coroutine first. Failures go to the caller's fail callback instead of being thrown.
 */
package com.teldavia.libad.pri.loader

import android.app.Activity
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.teldavia.libad.common.api.IHQAdShowCallback
import com.teldavia.libad.common.api.IHQInterstitialAdLoader
import com.teldavia.libad.common.api.IHQTimeOutConfig
import com.teldavia.libad.common.log.AdLogModel
import com.teldavia.libad.common.log.AdLogType
import com.teldavia.libad.common.model.HQAdInfoWrapper
import com.teldavia.libad.common.model.HQAdParam
import com.teldavia.libad.pri.constant.AdConstant
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HQInterstitialAdLoader(activity: Activity) : HQBaseAdLoader(activity),
    IHQInterstitialAdLoader {
    override fun loadAdAndShow(
        adParam: HQAdParam,
        callback: IHQAdShowCallback?,
        timeoutConfig: IHQTimeOutConfig?
    ) {
        // Passing true for autoShow is the only difference from calling loadAd directly.
        loadAd(
            adParam,
            callback,
            timeoutConfig,
            true
        )
    }

    override fun loadAd(
        adParam: HQAdParam,
        callback: IHQAdShowCallback?,
        timeoutConfig: IHQTimeOutConfig?,
        autoShow: Boolean
    ) {
        val adImpl = getOrCreateAdImpl(adParam)
        // With no implementation the caller gets fail with AdConstant.ERROR_CODE, and no load or
        // timeout is started.
        if (adImpl == null) {
            callback?.fail(AdConstant.ERROR_CODE, "${adName()}加载失败,adImpl为空")
            return
        }
        val manager = adImpl.getInterstitialAdUtil(activity)
        // This is a var so that the callback methods below, which capture it, cancel and clear
        // this same job.
        var adJob: Job? = null
        // The timeout is armed only when it is above zero and coroutineScope is not null;
        // otherwise the load has no limit. A timeout of 5 gives a delay of 5 * 1000L = 5000 ms.
        if (timeoutConfig != null && timeoutConfig.timeout > 0) {
            // Cancel loading once the configured timeout (in seconds) elapses
            adJob = timeoutConfig.coroutineScope?.launch {
                delay(timeoutConfig.timeout * 1000L)
                manager.cancelLoading()
                timeoutConfig.onTimeout()
            }
        }
        manager.loadAd(
            adParam.adId,
            adParam.adSpaceId,
            adParam.id,
            createCallback(adParam, object : IHQAdShowCallback {
                // Each result callback cancels the timeout job, so a load that has already ended
                // is never cancelled later and onTimeout does not fire. Setting the job to null
                // turns any later cancel into a no-op.
                override fun loadSuccess(ad: HQAdInfoWrapper?) {
                    callback?.loadSuccess(ad)
                    adJob?.cancel()
                    adJob = null
                }

                override fun showSuccess(showEcpm: MediationAdEcpmInfo?) {
                    callback?.showSuccess(showEcpm)
                    adJob?.cancel()
                    adJob = null
                }

                override fun fail(code: Int, msg: String) {
                    super.fail(code, msg)
                    callback?.fail(code, msg)
                    adJob?.cancel()
                    adJob = null
                }

                override fun closeAd() {
                    callback?.closeAd()
                    adJob?.cancel()
                    adJob = null
                }

                // A click does not end the load, so the timeout job keeps running.
                override fun onAdClicked() {
                    super.onAdClicked()
                    callback?.onAdClicked()
                }

                override fun rewardAdCompleted(
                    adRewardVerify: Boolean,
                    adRewardVideoClicked: Boolean
                ) {
                    callback?.rewardAdCompleted(adRewardVerify, adRewardVideoClicked)
                    adJob?.cancel()
                    adJob = null
                }
            }),
            autoShow
        )
    }

    override fun showAd(adInfo: HQAdInfoWrapper, callback: IHQAdShowCallback?) {
        // Both the ad object and its request parameters are needed, because the parameters supply
        // the ids used for the lookup and the display.
        if (adInfo.ad == null || adInfo.adParam == null) {
            callback?.fail(AdConstant.ERROR_CODE, "${adName()}展示失败,广告参数不全")
            return
        }
        val adParam = adInfo.adParam!!
        val adImpl = getOrCreateAdImpl(adParam)
        if (adImpl == null) {
            // At show time a missing implementation is also logged as AD_SHOW_FAIL, while the load
            // path only calls fail.
            AdLogModel.create(
                "${adName()}展示失败,adImpl为空",
                AdLogType.AD_SHOW_FAIL.text,
                adParam.adId,
                adParam.logParams
            )
            callback?.fail(AdConstant.ERROR_CODE, "${adName()}展示失败,adImpl为空")
            return
        }
        val showCallback = callback
        // Showing starts no timeout, and the caller's callback is passed on unwrapped.
        adImpl.getInterstitialAdUtil(activity).showAd(
            adInfo,
            adParam.adId,
            adParam.adSpaceId,
            adParam.id,
            showCallback
        )
    }
}

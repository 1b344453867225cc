/*
 * Loads a rewarded ad and shows it in one call, through the reward utility that the ad
 * implementation provides for the activity. A positive timeout with a coroutine scope starts a
 * coroutine that cancels loading and calls onTimeout after that many seconds. The load, show,
 * fail, close and reward-completed callbacks cancel that coroutine. Unlike the interstitial
 * loader, this one wraps the caller's callback here instead of through createCallback, and it
 * attaches the request parameters to the loaded ad.
 */
package com.teldavia.libad.pri.loader

import android.app.Activity
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.teldavia.libad.common.api.IHQAdShowCallback
import com.teldavia.libad.common.api.IHQRewardAdLoader
import com.teldavia.libad.common.api.IHQTimeOutConfig
import com.teldavia.libad.common.model.HQAdInfoWrapper
import com.teldavia.libad.common.model.HQAdParam
import com.teldavia.libad.pri.constant.AdConstant
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HQRewardAdLoader(activity: Activity) : HQBaseAdLoader(activity), IHQRewardAdLoader {
    override fun loadAdAndShow(adParam: HQAdParam, callback: IHQAdShowCallback?,timeoutConfig: IHQTimeOutConfig?) {
        val adImpl = getOrCreateAdImpl(adParam)
        if (adImpl == null) {
            callback?.fail(AdConstant.ERROR_CODE, "${adName()}加载失败,adImpl为空")
            return
        }
        val manager = adImpl.getRewardAdUtil(activity)
        var adJob: Job? = null
        if (timeoutConfig != null && timeoutConfig.timeout > 0) {
            // Cancel loading once the configured timeout (in seconds) elapses
            adJob = timeoutConfig.coroutineScope?.launch {
                // A timeout of 3 gives a delay of 3 * 1000L = 3000 ms before loading is cancelled.
                delay(timeoutConfig.timeout * 1000L)
                manager.cancelLoading()
                timeoutConfig.onTimeout()
            }
        }
        manager.loadAdAndShow(adParam.adId, adParam.adSpaceId, adParam.id, object : IHQAdShowCallback{
            override fun loadSuccess(ad: HQAdInfoWrapper?) {
                super.loadSuccess(ad)
                // The job is cancelled before the ad is forwarded. adParam is attached only when
                // there is a caller callback, and a null ad is forwarded as null.
                adJob?.cancel()
                adJob = null
                if (callback != null) {
                    ad?.adParam = adParam
                    callback.loadSuccess(ad)
                }
            }

            override fun showSuccess(showEcpm: MediationAdEcpmInfo?) {
                super.showSuccess(showEcpm)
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
                super.closeAd()
                callback?.closeAd()
                adJob?.cancel()
                adJob = null
            }

            // A click leaves the timeout job running, because the ad has not finished.
            override fun onAdClicked() {
                super.onAdClicked()
                callback?.onAdClicked()
            }

            override fun rewardAdCompleted(
                adRewardVerify: Boolean,
                adRewardVideoClicked: Boolean
            ) {
                super.rewardAdCompleted(adRewardVerify, adRewardVideoClicked)
                callback?.rewardAdCompleted(adRewardVerify, adRewardVideoClicked)
                adJob?.cancel()
                adJob = null
            }
        })
    }
}

package com.teldavia.libad.pri.loader

import android.app.Activity
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.teldavia.libad.common.HQAdPlatform
import com.teldavia.libad.common.api.IHQAdShowCallback
import com.teldavia.libad.common.model.HQAdInfoWrapper
import com.teldavia.libad.common.model.HQAdParam
import com.teldavia.libad.pri.AdPlatformFactory
import com.teldavia.libad.pri.api.IAdImpl

/**
 * Base of the loaders: resolves the platform implementation for a param, and wraps the caller's
 * callback so a loaded wrapper carries the param it was loaded with (showAd needs it).
 */
abstract class HQBaseAdLoader(val activity: Activity) {

    fun getOrCreateAdImpl(adParam: HQAdParam): IAdImpl? =
        AdPlatformFactory.getOrCreateAdImpl(activity, HQAdPlatform.fromCode(adParam.platform), autoInit = true)

    fun createCallback(adParam: HQAdParam, callback: IHQAdShowCallback?): IHQAdShowCallback =
        object : IHQAdShowCallback {
            override fun loadSuccess(ad: HQAdInfoWrapper?) {
                ad?.adParam = adParam
                callback?.loadSuccess(ad)
            }

            override fun showSuccess(showEcpm: MediationAdEcpmInfo?) {
                callback?.showSuccess(showEcpm)
            }

            override fun fail(code: Int, msg: String) {
                callback?.fail(code, msg)
            }

            override fun onAdClicked() {
                callback?.onAdClicked()
            }

            override fun rewardAdCompleted(adRewardVerify: Boolean, adRewardVideoClicked: Boolean) {
                callback?.rewardAdCompleted(adRewardVerify, adRewardVideoClicked)
            }

            override fun closeAd() {
                callback?.closeAd()
            }
        }

    /**
     * The platform utils hold their ads themselves; nothing is kept here.
     */
    open fun destroy() {}
}

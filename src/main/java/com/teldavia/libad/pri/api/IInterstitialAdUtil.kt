/*
 * Interstitial helper contract offering load-then-show or a combined loadAdAndShow, plus
 * cancelLoading and destroy; unlike the banner, draw and feed helpers it takes no log function.
 */
package com.teldavia.libad.pri.api

import com.teldavia.libad.common.api.IHQAdShowCallback
import com.teldavia.libad.common.model.HQAdInfoWrapper
import com.teldavia.libad.pri.constant.AdConstant

interface IInterstitialAdUtil {
    fun adName() = AdConstant.AD_NAME_INTERSTITIAL

    fun adTag() = AdConstant.AD_TAG

    /**
     * autoShow defaults to false, leaving display to a later showAd call.
     */
    fun loadAd(
        adUnitId: String,
        adPositionId: String,
        dataId: String,
        callback: IHQAdShowCallback?,
        autoShow: Boolean = false
    )

    fun showAd(
        adInfo: HQAdInfoWrapper,
        adUnitId: String,
        adPositionId: String,
        dataId: String,
        callback: IHQAdShowCallback?
    )

    fun loadAdAndShow(
        adUnitId: String,
        adPositionId: String,
        dataId: String,
        callback: IHQAdShowCallback?
    )

    fun cancelLoading()

    fun destroy()
}

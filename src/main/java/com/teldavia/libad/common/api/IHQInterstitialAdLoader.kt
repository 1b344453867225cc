/*
 * Contract for interstitial loaders, which take no container. loadAd has an autoShow flag that
 * defaults to false, loadAdAndShow combines both steps, and both accept an optional
 * IHQTimeOutConfig; destroy takes no argument.
 */
package com.teldavia.libad.common.api

import com.teldavia.libad.common.model.HQAdInfoWrapper
import com.teldavia.libad.common.model.HQAdParam
import com.teldavia.libad.pri.constant.AdConstant

interface IHQInterstitialAdLoader {
    fun adName(): String {
        return AdConstant.AD_NAME_INTERSTITIAL
    }

    /**
     * 加载插屏广告
     */
    fun loadAd(adParam: HQAdParam, callback: IHQAdShowCallback?, timeoutConfig: IHQTimeOutConfig? = null, autoShow: Boolean = false)

    /**
     * 加载插屏广告并展示
     */
    fun loadAdAndShow(adParam: HQAdParam, callback: IHQAdShowCallback?, timeoutConfig: IHQTimeOutConfig? = null)

    /**
     * 展示插屏广告
     */
    fun showAd(adInfo: HQAdInfoWrapper, callback: IHQAdShowCallback?)

    /**
     * 销毁插屏广告对象
     */
    fun destroy()
}

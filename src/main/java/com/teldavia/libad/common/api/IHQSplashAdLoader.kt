/*
 * Contract for splash loaders. loadAd takes an autoShow flag that defaults to false, showAd puts a
 * loaded HQAdInfoWrapper into a container, and loadAdAndShow combines the two. adName and adTag
 * return AdConstant values by default, and destroy takes no argument.
 */
package com.teldavia.libad.common.api

import android.view.ViewGroup

import com.teldavia.libad.common.model.HQAdInfoWrapper
import com.teldavia.libad.common.model.HQAdParam
import com.teldavia.libad.pri.constant.AdConstant

interface IHQSplashAdLoader {
    fun adName(): String {
        return AdConstant.AD_NAME_SPLASH
    }
    fun adTag(): String {
        return AdConstant.AD_TAG
    }
    /**
     * 加载开屏广告
     */
    fun loadAd(adParam: HQAdParam, callback: IHQAdShowCallback?, autoShow: Boolean = false)

    /**
     * 加载开屏广告并展示
     */
    fun loadAdAndShow(adParam: HQAdParam, callback: IHQAdShowCallback?)

    /**
     * 展示开屏广告
     */
    fun showAd(adInfo: HQAdInfoWrapper, adContainer: ViewGroup, callback: IHQAdShowCallback?)

    /**
     * 销毁开屏广告对象
     */
    fun destroy()
}

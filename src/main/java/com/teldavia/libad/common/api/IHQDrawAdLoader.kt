/*
 * Contract for draw ad loaders where loading and showing are separate calls. showAd and destroy
 * both take an HQAdInfoWrapper, so callers keep each loaded ad and release it on its own; logFun
 * receives log entries.
 */
package com.teldavia.libad.common.api

import android.view.ViewGroup

import com.teldavia.libad.common.log.AdLogModel
import com.teldavia.libad.common.model.HQAdInfoWrapper
import com.teldavia.libad.common.model.HQFeedAdParam
import com.teldavia.libad.pri.constant.AdConstant

interface IHQDrawAdLoader {
    fun adName(): String {
        return AdConstant.AD_NAME_DRAW
    }

    /**
     * 加载信息流视频广告
     */
    fun loadAd(adParam: HQFeedAdParam, logFun: (adLogModel: AdLogModel) -> Unit, callback: IHQAdShowCallback?)

    /**
     * 展示信息流视频广告
     */
    fun showAd(adInfo: HQAdInfoWrapper, adContainer: ViewGroup, logFun: (adLogModel: AdLogModel) -> Unit, callback: IHQAdShowCallback?)

    /**
     * 销毁信息流视频广告对象
     */
    fun destroy(adInfo: HQAdInfoWrapper)
}

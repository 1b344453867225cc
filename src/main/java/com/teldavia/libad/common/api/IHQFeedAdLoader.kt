/*
 * Contract for feed ad loaders, built like the draw loader. loadAd takes an HQFeedAdParam, showAd
 * puts a held HQAdInfoWrapper into a container, and destroy releases that same wrapper rather than
 * the whole loader.
 */
package com.teldavia.libad.common.api

import android.view.ViewGroup

import com.teldavia.libad.common.log.AdLogModel
import com.teldavia.libad.common.model.HQAdInfoWrapper
import com.teldavia.libad.common.model.HQFeedAdParam
import com.teldavia.libad.pri.constant.AdConstant

interface IHQFeedAdLoader {
    fun adName(): String {
        return AdConstant.AD_NAME_FEED
    }

    /**
     * 加载信息流广告
     */
    fun loadAd(adParam: HQFeedAdParam, logFun: (adLogModel: AdLogModel) -> Unit, callback: IHQAdShowCallback?)

    /**
     * 展示信息流广告
     */
    fun showAd(adInfo: HQAdInfoWrapper, adContainer: ViewGroup, logFun: (adLogModel: AdLogModel) -> Unit, callback: IHQAdShowCallback?)

    /**
     * 销毁信息流广告对象
     */
    fun destroy(cacheAdInfoWrapper: HQAdInfoWrapper)
}

/*
 * Contract for banner loaders, which load and show in one call into the given container, reporting
 * log entries through logFun and events through callback.
 */
package com.teldavia.libad.common.api

import android.view.ViewGroup

import com.teldavia.libad.common.log.AdLogModel
import com.teldavia.libad.common.model.HQAdParam
import com.teldavia.libad.pri.constant.AdConstant

interface IHQBannerAdLoader {
    fun adName(): String {
        return AdConstant.AD_NAME_BANNER
    }

    /**
     * 加载Banner广告并展示
     */
    fun loadAdAndShow(adParam: HQAdParam, adContainer: ViewGroup, logFun: (adLogModel: AdLogModel) -> Unit, callback: IHQAdShowCallback?)
    fun destroy()
}

/*
 * Contract for reward loaders offering only a combined load-and-show call with an optional
 * IHQTimeOutConfig, plus destroy for the whole loader.
 */
package com.teldavia.libad.common.api

import com.teldavia.libad.common.model.HQAdParam
import com.teldavia.libad.pri.constant.AdConstant

interface IHQRewardAdLoader {
    fun adName(): String {
        return AdConstant.AD_NAME_REWARD
    }

    /**
     * 加载激励广告并展示
     */
    fun loadAdAndShow(adParam: HQAdParam, callback: IHQAdShowCallback?, timeoutConfig: IHQTimeOutConfig? = null)

    /**
     * 销毁激励广告对象
     */
    fun destroy()
}

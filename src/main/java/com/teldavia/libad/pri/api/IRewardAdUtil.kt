/*
 * Rewarded ad helper contract with only a combined load-and-show call, plus cancelLoading and
 * destroy; callback may be null.
 */
package com.teldavia.libad.pri.api

import com.teldavia.libad.common.api.IHQAdShowCallback
import com.teldavia.libad.pri.constant.AdConstant

interface IRewardAdUtil {
    fun adName() = AdConstant.AD_NAME_REWARD

    fun adTag() = AdConstant.AD_TAG

    fun loadAdAndShow(
        adUnitId: String,
        adPositionId: String,
        dataId: String,
        callback: IHQAdShowCallback?
    )

    fun cancelLoading()

    fun destroy()
}

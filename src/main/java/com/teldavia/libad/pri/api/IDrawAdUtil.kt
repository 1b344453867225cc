/*
 * Draw ad helper contract split into loadAd and showAd, with showAd taking an HQAdInfoWrapper plus
 * the ids and a container to render into.
 */
package com.teldavia.libad.pri.api

import android.view.ViewGroup
import com.teldavia.libad.common.api.IHQAdShowCallback
import com.teldavia.libad.common.log.AdLogModel
import com.teldavia.libad.common.model.HQAdInfoWrapper
import com.teldavia.libad.pri.constant.AdConstant

interface IDrawAdUtil {
    fun adName() = AdConstant.AD_NAME_DRAW

    fun loadAd(
        adUnitId: String,
        adPositionId: String,
        dataId: String,
        adPosition: Int,
        logFun: ((AdLogModel) -> Unit),
        callback: IHQAdShowCallback?
    )

    fun showAd(
        adInfo: HQAdInfoWrapper,
        adUnitId: String,
        adPositionId: String,
        dataId: String,
        adContainer: ViewGroup,
        logFun: ((AdLogModel) -> Unit),
        callback: IHQAdShowCallback?
    )

    /**
     * Returns IDrawAdUtil, so sizing can be chained before loadAd.
     */
    fun setAdSize(drawAdWidthDp: Float, drawAdHeightDp: Float): IDrawAdUtil

    /**
     * Takes the same ArrayList<Any> type as HQAdInfoWrapper.ads.
     */
    fun destroy(ads: ArrayList<Any>)
}

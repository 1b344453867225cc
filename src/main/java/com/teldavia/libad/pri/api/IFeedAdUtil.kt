/*
 * Feed ad helper contract, like the draw helper but with loadCount to request several ads at once;
 * showAd renders one HQAdInfoWrapper into a container.
 */
package com.teldavia.libad.pri.api

import android.view.ViewGroup
import com.teldavia.libad.common.api.IHQAdShowCallback
import com.teldavia.libad.common.log.AdLogModel
import com.teldavia.libad.common.model.HQAdInfoWrapper
import com.teldavia.libad.pri.constant.AdConstant

interface IFeedAdUtil {
    fun adName() = AdConstant.AD_NAME_FEED

    fun loadAd(
        adUnitId: String,
        adPositionId: String,
        dataId: String,
        adPosition: Int,
        loadCount: Int,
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

    fun setAdSize(feedAdWidthDp: Float, feedAdHeightDp: Float): IFeedAdUtil

    /**
     * Takes the same ArrayList<Any> type as HQAdInfoWrapper.ads, so a held ad list can be released
     * in one call.
     */
    fun destroy(ads: ArrayList<Any>)
}

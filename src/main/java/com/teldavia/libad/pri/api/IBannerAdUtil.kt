/*
 * Banner helper contract: an optional size is set, the ad is loaded and shown into a container in
 * one call, then destroyed.
 */
package com.teldavia.libad.pri.api

import android.view.ViewGroup
import com.teldavia.libad.common.api.IHQAdShowCallback
import com.teldavia.libad.common.log.AdLogModel
import com.teldavia.libad.pri.constant.AdConstant

interface IBannerAdUtil {
    fun adName() = AdConstant.AD_NAME_BANNER

    /**
     * logFun receives AdLogModel entries; callback may be null.
     */
    fun loadAdAndShow(
        adUnitId: String,
        adPositionId: String,
        dataId: String,
        adContainer: ViewGroup,
        logFun: ((AdLogModel) -> Unit),
        callback: IHQAdShowCallback?
    )

    fun setAdSize(bannerWidthDp: Float, bannerHeightDp: Float): IBannerAdUtil

    fun destroy()
}

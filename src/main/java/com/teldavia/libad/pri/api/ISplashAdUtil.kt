/*
 * Splash helper contract supporting load-then-show or a combined call, with optional timeout,
 * cover ad and size settings.
 */
package com.teldavia.libad.pri.api

import android.view.ViewGroup
import com.teldavia.libad.common.api.IHQAdShowCallback
import com.teldavia.libad.common.model.HQAdInfoWrapper
import com.teldavia.libad.pri.constant.AdConstant

interface ISplashAdUtil {
    fun adName() = AdConstant.AD_NAME_SPLASH
    fun adTag() = AdConstant.AD_TAG

    /**
     * The container is nullable here but required by showAd and loadAdAndShow; autoShow defaults
     * to false.
     */
    fun loadAd(
        adUnitId: String,
        adPositionId: String,
        dataId: String,
        adContainer: ViewGroup?,
        hideSkip: Boolean,
        callback: IHQAdShowCallback?,
        autoShow: Boolean = false
    )

    fun showAd(
        adInfo: HQAdInfoWrapper,
        adUnitId: String,
        adPositionId: String,
        dataId: String,
        adContainer: ViewGroup,
        callback: IHQAdShowCallback?
    )

    fun loadAdAndShow(
        adUnitId: String,
        adPositionId: String,
        dataId: String,
        adContainer: ViewGroup,
        hideSkip: Boolean,
        callback: IHQAdShowCallback?
    )

    /**
     * Both setters have empty default bodies, so an implementation that does not override them
     * ignores the values.
     */
    fun setTimeOut(splashTimeOut: Int) {}

    fun setSplashCoverAd(adId: String) {}

    fun setAdSize(splashWidthDp: Float, splashHeightDp: Float): ISplashAdUtil

    fun destroy()
}

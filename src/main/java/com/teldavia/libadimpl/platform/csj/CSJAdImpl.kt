/*
 * Implements IAdImpl for the CSJ platform. SDK start-up, privacy settings and preloading all go
 * straight to CSJAdSdkConfig, so every instance of this class shares the same SDK state. Each
 * get*AdUtil call builds a new CSJ-specific util for the given activity. Callers such as the
 * splash loader therefore get a separate util object each time they ask.
 */
package com.teldavia.libadimpl.platform.csj

import android.app.Activity
import android.content.Context

import com.teldavia.libad.common.api.IHQAdInitCallback
import com.teldavia.libad.pri.api.IAdImpl
import com.teldavia.libad.pri.api.IBannerAdUtil
import com.teldavia.libad.pri.api.IDrawAdUtil
import com.teldavia.libad.pri.api.IFeedAdUtil
import com.teldavia.libad.pri.api.IInterstitialAdUtil
import com.teldavia.libad.pri.api.IRewardAdUtil
import com.teldavia.libad.pri.api.ISplashAdUtil
import com.teldavia.libadimpl.platform.csj.banner.CSJBannerAdUtil
import com.teldavia.libadimpl.platform.csj.draw.CSJDrawCSJExpressAdUtil
import com.teldavia.libadimpl.platform.csj.feed.CSJFeedCSJExpressAdUtil
import com.teldavia.libadimpl.platform.csj.interstitial.CSJInterstitialAdUtil
import com.teldavia.libadimpl.platform.csj.reward.CSJRewardAdUtil
import com.teldavia.libadimpl.platform.csj.splash.CSJSplashAdUtil

import java.util.ArrayList

open class CSJAdImpl : IAdImpl {

    private var feedAdUtil: IFeedAdUtil? = null
    private var rewardAdUtil: IRewardAdUtil? = null
    private var splashAdUtil: ISplashAdUtil? = null
    private var drawAdUtil: IDrawAdUtil? = null
    private var interstitialAdUtil: IInterstitialAdUtil? = null
    private var bannerAdUtil: IBannerAdUtil? = null

    /**
     * Synchronized on this instance, so two initSDK calls on it cannot interleave the check and
     * the start of initialisation.
     */
    @Synchronized
    override fun initSDK(
        context: Context,
        appChannel: String?,
        userId: String?,
        initCallback: IHQAdInitCallback?
    ) {
        // When the SDK is already up, success is reported at once and CSJAdSdkConfig is not called
        // again; otherwise the callback is left to CSJAdSdkConfig.
        if (!isInitSuccess()) {
            CSJAdSdkConfig.initSDK(context, appChannel, userId, initCallback)
        } else {
            initCallback?.success()
        }
    }

    /**
     * Reads the state from CSJAdSdkConfig, not from this object.
     */
    override fun isInitSuccess() = CSJAdSdkConfig.isInitSuccess()

    /**
     * Both flags are forwarded unchanged; this class keeps no copy of them.
     */
    override fun updatePrivacyConfig(
        isLimitPersonalAds: Boolean,
        adCollectInfoEnable: Boolean
    ) {
        CSJAdSdkConfig.updatePrivacyConfig(isLimitPersonalAds, adCollectInfoEnable)
    }

    /**
     * Each list may be null and is passed through as given; this class does not filter or copy the
     * lists.
     */
    override fun preload(
        activity: Activity,
        splashAdList: ArrayList<String>?,
        rewardAdList: ArrayList<String>?,
        interstitialAdList: ArrayList<String>?,
        feedAdList: ArrayList<String>?
    ) {
        CSJAdSdkConfig.preload(activity, splashAdList, rewardAdList, interstitialAdList, feedAdList)
    }

    /**
     * Returns a fresh util on every call, so state held by one util is never seen by another.
     */
    override fun getBannerAdUtil(activity: Activity): IBannerAdUtil =
        CSJBannerAdUtil(activity)

    override fun getRewardAdUtil(activity: Activity): IRewardAdUtil =
        CSJRewardAdUtil(activity)

    override fun getFeedAdUtil(activity: Activity): IFeedAdUtil =
        CSJFeedCSJExpressAdUtil(activity)

    override fun getInterstitialAdUtil(activity: Activity): IInterstitialAdUtil =
        CSJInterstitialAdUtil(activity)

    override fun getDrawAdUtil(activity: Activity): IDrawAdUtil =
        CSJDrawCSJExpressAdUtil(activity)

    /**
     * The splash loader calls this in both loadAd and showAd, so each of those gets its own
     * CSJSplashAdUtil.
     */
    override fun getSplashAdUtil(activity: Activity): ISplashAdUtil =
        CSJSplashAdUtil(activity)


}

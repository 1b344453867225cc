/*
 * Contract each ad platform implements: SDK setup, privacy settings, preloading, and factories for
 * per-format ad helpers bound to an Activity. AdPlatformFactory checks isInitSuccess, then calls
 * initSDK with only a context, then updatePrivacyConfig.
 */
package com.teldavia.libad.pri.api

import android.app.Activity
import android.content.Context
import com.teldavia.libad.common.api.IHQAdInitCallback

interface IAdImpl {
    fun initSDK(
        context: Context,
        appChannel: String? = null,
        userId: String? = null,
        initCallback: IHQAdInitCallback? = null
    )



    fun isInitSuccess(): Boolean

    fun getRewardAdUtil(activity: Activity): IRewardAdUtil

    fun getInterstitialAdUtil(activity: Activity): IInterstitialAdUtil

    fun getBannerAdUtil(activity: Activity): IBannerAdUtil

    fun getSplashAdUtil(activity: Activity): ISplashAdUtil

    fun getDrawAdUtil(activity: Activity): IDrawAdUtil

    fun getFeedAdUtil(activity: Activity): IFeedAdUtil

    public fun preload(
        activity: Activity,
        splashAdList: ArrayList<String>? = null,
        rewardAdList: ArrayList<String>? = null,
        interstitialAdList: ArrayList<String>? = null,
        feedAdList: ArrayList<String>? = null
    )

    /**
     * AdPlatformFactory passes the stored privacy flags here right after initSDK, each false when
     * never saved.
     */
    fun updatePrivacyConfig(isLimitPersonalAds: Boolean, adCollectInfoEnable: Boolean)
}

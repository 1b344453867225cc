/*
 * Holds process-wide ad data in mutable slots, each null until some caller assigns it, plus string
 * keys used as request parameters for operation ads. Readers must handle null and see whatever
 * value was written last.
 */
package com.teldavia.lib.data.constants

import com.teldavia.lib.data.bean.AdData

/**
 *  desc   : 广告相关常数
 */
object SeptenaryAdConstants {
    /**
     * 操作广告
     */
    var mIntersAdData: AdData? = null

    var mBannerAdData: AdData? = null

    var mRewardAdData: AdData? = null

    var mNativeAdData: AdData? = null

    var mSplashAdData1: AdData? = null

    /**
     * The second splash slot is separate from mSplashAdData1, so both values can be held at once.
     */
    var mSplashAdData2: AdData? = null

    var mBgSplashAdData: AdData? = null

    /**
     * 操作广告请求参数
     */
    const val OPERATION_SPLASH = "splash_ad"
    const val OPERATION_SPLASH_BG = "bg_splash_ad"
    const val SECOND_SPLASH_AD = "second_splash_ad"
    const val UNINSTALL_INTERS_AD = "uninstall_inters_ad"
    const val UNINSTALL_OPERATION_FIRST_SPLASH = "uninstall_operation_first_splash"
    const val UNINSTALL_OPERATION_SECOND_SPLASH = "uninstall_operation_second_splash"
    const val MEMBER_SHOW_SPLASH = "member_show_splash"
    const val OPERATION_AD_LOADING = "show_loading_ad"
}

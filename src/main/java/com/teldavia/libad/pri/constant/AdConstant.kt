/*
 * Constants shared by the ad loaders: implementation class names, display names for each ad type,
 * a log tag and a failure code.
 */
package com.teldavia.libad.pri.constant

internal object AdConstant {
    val CLASS_IMPL_CSJ = "com.teldavia.libadimpl.platform.csj.CSJAdImpl"
    val CLASS_IMPL_CSJ_JH = "com.teldavia.libadimpl.platform.csj.CSJJHAdImpl"
    // 开屏广告
    val AD_NAME_SPLASH = "开屏广告"
    // 插屏广告
    val AD_NAME_INTERSTITIAL = "插屏广告"
    // banner广告
    val AD_NAME_BANNER = "banner广告"
    // draw信息流广告
    val AD_NAME_DRAW = "draw信息流广告"
    // feed信息流广告
    val AD_NAME_FEED = "feed信息流广告"
    // 激励广告
    val AD_NAME_REWARD = "激励广告"

    /**
     * 日志标识
     */
    val AD_TAG = "AdInfo"

    /**
     * Passed to fail() by the loaders when no implementation is resolved or the ad parameters are
     * incomplete.
     */
    val ERROR_CODE: Int = 999
}

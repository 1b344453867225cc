/*
 * Request settings for an ad slot, including splash-only options, kept open so format-specific
 * subclasses can add fields.
 */
package com.teldavia.libad.common.model

import android.util.Size
import android.view.ViewGroup

open class HQAdParam {
    /**
     * 渠道
     */
    var platform = 46
    /**
     * 广告位标识
     */
    var adId = ""
    /**
     * 广告位/广告队列标识
     */
    var adSpaceId = ""
    /**
     * 数据标识
     * 用于记录广告日志使用
     */
    var id = ""
    /**
     * 开屏广告超时时间
     */
    var splashTimeOut = 5000
    /**
     * 开屏广告是否隐藏跳过
     */
    var splashHideSkip = false
    /**
     * 广告尺寸
     */
    var adSize: Size? = null

    /**
     * 广告容器
     */
    var adContainer: ViewGroup? = null

    /**
     * 开屏覆盖广告标识
     */
    var splashCoverAdId: String? = ""

    /**
     * Rebuilt on each read from the current fields, with id logged under the dataId key; for
     * adSpaceId s1, adId a1 and id d1 it yields [adSpaceId=s1, adId=a1, dataId=d1].
     */
    val logParams get() = mutableListOf<String>().apply {
        add("adSpaceId=${adSpaceId}")
        add("adId=${adId}")
        add("dataId=${id}")
    }

}

package com.teldavia.lib.data.bean

import com.teldavia.libad.common.HQAdPlatform
import com.teldavia.libad.common.model.HQAdInfoWrapper

class AdData {
    /**
     * 广告位id
     */
    var advertisingSpaceId : String? = null

    var advertName : String? = null

    var advertType : Int? = 0

    var advertPlatform : Int = 0

    var id: String = ""

    /**
     * The loaded ad that a feed item made by FeedAdHelper shows.
     */
    @Transient
    var adInfoWrapper: HQAdInfoWrapper? = null

    // 创建时按 advertPlatform 的初始值计算一次
    var advertPlatformName :String = if (advertPlatform == HQAdPlatform.csj.code) "穿山甲" else "穿山甲聚合"

    /**
     * Reads advertPlatform's current value, unlike advertPlatformName.
     */
    fun adPlatform() =
        HQAdPlatform.fromCode(advertPlatform)
}

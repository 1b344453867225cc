package com.teldavia.lib.data.bean

/**
 * @description : 广告配置信息
 */
data class AdConfigInfo(
    /**
     *id
     */
    var id: Int? = 0,
    /**
     * 广告位id
     */
    var advertisingSpaceId: String? = null,
    /**
     * 广告对应代码位
     */
    var advertName: String? = null,
    /**
     * 广告类型id
     */
    var advertType: Int? = 0,
    /**
     * 广告平台id
     */
    var advertPlatform: Int? = 0,
)

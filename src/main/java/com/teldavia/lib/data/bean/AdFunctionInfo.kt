/*
 * Holds one named configuration switch, with its value and type as strings, tied to a channel id.
 */
package com.teldavia.lib.data.bean

data class AdFunctionInfo(
    /**
     * 主键
     */
    var id: Int? = 0,
    /**
     * 渠道id
     */
    var channelId: Int? = 0,
    /**
     * 配置名称
     */
    var switchName: String? = null,
    /**
     * 配置内容
     */
    var switchValue: String? = null,
    /**
     * 配置类型
     */
    var switchType: String? = null,
    /**
     * 标记
     */
    var sign: Int? = 0
)

/*
 * Mutable ad settings holder: switch entries, ad entries, a token and status flags, all nullable
 * with defaults.
 */
package com.teldavia.lib.data.bean

data class AdOptionInfo(
    var functionSwitch: List<AdFunctionInfo>? = null,
    var advert: List<AdData>? = null,
    var versionStatus: Int? = 0,
    var token: String? = null,
    var firstFlag: Boolean? = false,
    var isShowAd: Boolean? = false,  //是否显示广告
    var blackListFlag: Boolean? = false,    // 是否是黑名单
)

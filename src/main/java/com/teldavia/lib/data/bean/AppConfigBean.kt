/*
 * App configuration: switch entries, ad entries, a token and a version status that defaults to 0.
 */
package com.teldavia.lib.data.bean

data class AppConfigBean(
    var functionSwitch: List<AppSwitchData>? = null,
    var advert: List<AdData>? = null,
    var token: String? = null,
    var versionStatus: Int? = 0,
)

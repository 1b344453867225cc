/*
 * One named switch with an integer value, tied to an id and a channel id.
 */
package com.teldavia.lib.data.bean

data class AppSwitchData(
    var id: Int? = null,
    var channelId: Int? = null,
    var switchName: String? = null,
    var switchValue: Int? = null
)

/*
 * Single nullable channel string for user info, defaulting to null.
 */
package com.teldavia.lib.data.bean

data class UserInfo(
        var channel: String? = null
) {
}

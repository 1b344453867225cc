/*
 * Holds response codes, header names and a mutable map of common headers. The map starts with
 * Authorization mapped to null and can be updated or reassigned at runtime.
 */
package com.teldavia.lib.net

object NetConfig {

    const val RESPONSE_CODE_SUCCESS = 0
    const val RESPONSE_CODE_UNKNOWN_ERROR = 404

    //header key
    const val HEADER_CONTENT = "content"

    const val HEADER_AUTHORIZATION = "Authorization"
    const val HEADER_COOKIE = "Cookie"
    const val HEADER_TOKEN = "token"

    const val HEADER_DEVICE_ID = "deviceId"
    const val HEADER_APP_KEY = "appKey"
    const val HEADER_APP_SYSTEM = "appSystem"
    const val HEADER_CHANNEL = "channel"
    const val HEADER_VERSION_CODE = "versionCode"
    const val HEADER_TIMESTAMP = "timeStamp"

    /**
     * 请求头 token
     */
    var COMMON_HEADERS: MutableMap<String, Any?> = mutableMapOf(
        //token(cookie or authorization) 后续可能随登录进行动态更新
        Pair(HEADER_AUTHORIZATION, null),
    )
}

/*
 * Holds login types, HTTP codes for token handling and ad option statuses used in server requests
 * and responses.
 */
package com.teldavia.lib.data.constants

/**
 *  desc   : 服务器response与request相关常数
 */
object SeptenaryServerConstants {
    /**
     * 登录方式
     */
    const val LOGIN_TYPE_QQ = "QQ"
    const val LOGIN_TYPE_WECHAT = "WECHAT"
    const val LOGIN_TYPE_DEVICE_NUM = "DEVICE_NUM"


    /**
     * Http code
     */
    const val HTTP_CODE_TOKEN_INVALID = 401
    const val HTTP_CODE_TOKEN_NEED_REFRESH = 424

    /**
     * 广告配置状态
     */
    const val AD_OPTION_APP_STATUS_SHOW = "1"
    /**
     * Show and hide are Strings, while online and auditing below are Ints, so the two groups never
     * compare equal.
     */
    const val AD_OPTION_APP_STATUS_HIDE = "0"
    const val AD_OPTION_APP_STATUS_ONLINE = 2   // 审核通过
    const val AD_OPTION_APP_STATUS_AUDITING = 1    // 尚未上架

}

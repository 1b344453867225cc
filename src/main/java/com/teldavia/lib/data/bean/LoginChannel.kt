package com.teldavia.lib.data.bean

/**
 * 登录方式
 */
enum class LoginChannel {
    WECHAT, QQ
}

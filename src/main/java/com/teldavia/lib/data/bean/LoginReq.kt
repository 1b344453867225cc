/*
 * Groups four required, non-nullable strings, nickName, avatarUrl, code and openid, into one
 * value.
 */
package com.teldavia.lib.data.bean

data class LoginReq(

            var nickName: String,
            var avatarUrl: String,
            var code: String,
            var openid: String

)

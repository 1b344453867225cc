/*
 * Declares WeChat login and payment: init takes a context, app ID and secret, then weChatLogin and
 * wePay report through callbacks with a success flag, optional error code and throwable.
 */
package com.teldavia.lib.plugin

import android.content.Context
import com.teldavia.lib.data.bean.WxPayBean
import com.teldavia.lib.data.bean.WxTokenBean
import com.teldavia.lib.data.bean.WxUserInfoBean

/**
 * 微信登录/支付
 * 登录成功后获取用户信息
 */
interface IWeChatLoginPayPlugin {

    fun init(context: Context, appID: String, secret: String)

    fun weChatLogin(callback: (iApiResult: Boolean, userInfo: Pair<WxTokenBean, WxUserInfoBean>?, errCode: Int?, error: Throwable?) -> Unit)

    fun wePay(wxPayBean: WxPayBean, callback: (iApiResult: Boolean, errCode: Int?, error: Throwable?) -> Unit)

}

/*
 * Adapts WechatUtil to the IWeChatLoginPayPlugin contract. init forwards the app id and secret.
 * Login results are rebuilt into new token and user-info beans and delivered through a single
 * four-argument callback. Payment requests are copied into a new bean, and the pay result is
 * relayed to the caller unchanged.
 */
package com.teldavia.wechatloginpay

import android.content.Context
import com.google.gson.Gson
import com.teldavia.lib.SeptenaryLib
import com.teldavia.lib.data.bean.WxPayBean
import com.teldavia.lib.data.bean.WxTokenBean
import com.teldavia.lib.data.bean.WxUserInfoBean
import com.teldavia.lib.plugin.IWeChatLoginPayPlugin
import timber.log.Timber

class WeChatPlugin : IWeChatLoginPayPlugin {

    override fun init(context: Context, appID: String, secret: String) {
        Timber.e("appId:$appID")
        WechatUtil.init(context, appID, secret)
    }

    override fun weChatLogin(callback: (success: Boolean, pair: Pair<WxTokenBean, WxUserInfoBean>?, errCode: Int?, throwable: Throwable?) -> Unit) {
        // The first lambda handles a completed login and the second a failure; failures carry the
        // error code (10002 not installed, 10003 cancelled, ...) and the throwable.
        WechatUtil.login(
            { it, _ ->
                var bean: Pair<WxTokenBean, WxUserInfoBean>? = null
                try {
                    val tokenBean = it.first
                    val userBean = it.second
                    // Both log calls use error level, so the login event and the full user info
                    // JSON appear even where lower levels are filtered.
                    Timber.e("weChatLogin")
                    Timber.e(Gson().toJson(userBean))
                    // Missing token fields end up in the catch below and are reported as error 10000
                    val checkedToken = WxTokenBean(
                        access_token = tokenBean.access_token!!,
                        errcode = tokenBean.errcode,
                        errmsg = tokenBean.errmsg,
                        expires_in = tokenBean.expires_in,
                        refresh_token = tokenBean.refresh_token!!,
                        openid = tokenBean.openid!!,
                        scope = tokenBean.scope!!,
                        unionid = tokenBean.unionid!!,
                    )
                    // User fields are copied without non-null assertions, so absent user data
                    // passes through as null instead of failing the login.
                    val userInfo = WxUserInfoBean(
                        city = userBean.city,
                        country = userBean.country,
                        headimgurl = userBean.headimgurl,
                        nickname = userBean.nickname,
                        openid = userBean.openid,
                        privilege = userBean.privilege,
                        province = userBean.province,
                        sex = userBean.sex,
                        unionid = userBean.unionid,
                    )
                    bean = Pair(checkedToken, userInfo)
                    // This call sits inside the try, so an exception thrown by the caller's own
                    // callback is caught and reported through a second invocation with success
                    // false.
                    callback.invoke(true, bean, null, null)
                } catch (e: Exception) {
                    callback.invoke(false, null, SeptenaryLib.ERROR_CODE_UNKNOWN, e)
                }
            },
            { code, it ->
                callback.invoke(false, null, code, it)
            }
        )
    }

    override fun wePay(
        wxPayBean: WxPayBean,
        callback: (success: Boolean, errCode: Int?, throwable: Throwable?) -> Unit
    ) {
        // Every field is taken from the argument into a fresh WxPayBean, and only that new
        // instance is handed to WechatUtil.pay.
        val bean = WxPayBean(
            appId = wxPayBean.appId,
            partnerId = wxPayBean.partnerId,
            prepayId = wxPayBean.prepayId,
            nonceStr = wxPayBean.nonceStr,
            timeStamp = wxPayBean.timeStamp,
            packageVal = wxPayBean.packageVal,
            sign = wxPayBean.sign,
        )
        WechatUtil.pay(bean) { success, errCode, throwable ->
            Timber.d("wePay, success: $success, throwable: $throwable")
            // success, errCode and throwable are passed on as received; only a debug log is added.
            callback.invoke(success, errCode, throwable)
        }
    }
}

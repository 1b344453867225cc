/*
 * Contract for an Alipay payment plugin: it is initialized with app credentials, then aliPay is
 * suspended with the order info string.
 */
package com.teldavia.lib.plugin

import android.app.Activity
import android.content.Context

interface IAliPayPlugin {
    /**
     * 初始化阿里支付
     */
    fun init(context: Context, appID: String, appSecret: String)

    /**
     * 发起支付, orderInfo 为订单信息字符串
     */
    suspend fun aliPay(activity: Activity, orderInfo: String): Pair<Boolean, Pair<Int, String>?>
}

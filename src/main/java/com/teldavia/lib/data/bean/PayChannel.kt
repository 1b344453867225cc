package com.teldavia.lib.data.bean

/**
 * 支付方式
 */
enum class PayChannel {
    ALIPAY, WECHATPAY
}

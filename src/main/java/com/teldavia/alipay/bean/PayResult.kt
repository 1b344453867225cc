package com.teldavia.alipay.bean

/**
 * 支付宝 payV2 返回结果（resultStatus / result / memo）
 */
class PayResult(raw: Map<String, String>?) {

    val resultStatus: String = raw?.get("resultStatus") ?: ""
    val result: String = raw?.get("result") ?: ""
    val memo: String = raw?.get("memo") ?: ""

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}

package com.teldavia.lib.data.bean

/**
 * getAgreement 接口的完整返回 {code, msg, data}
 */
data class AgreementResult(
    var code: Int? = null,
    var msg: String? = null,
    var data: AgreementBean? = null
)

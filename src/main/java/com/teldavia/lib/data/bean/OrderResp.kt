/*
 * Order record with nullable fields, where status alone defaults to 0 and every other field
 * defaults to null.
 */
package com.teldavia.lib.data.bean

data class OrderResp(
        var id: Int? = null,
        var orderNo: String? = null,
        var userId: Int? = null,
        var money: Double? = null,
        var status: Int? = 0,
        var createTime: String? = null
) {

}

package com.teldavia.lib.data.bean

/**
 * 签名所属的应用商店类型
 */
enum class StoreType {
    HFQJZ, HFCG, HFQSC
}

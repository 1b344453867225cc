/*
 * Carries an item's original and current price, member type details, display flags and countdown
 * as one mutable record.
 */
package com.teldavia.lib.data.bean

/**
 * Every field is nullable and has a default, so GoodInfo() builds an empty instance.
 */
data class GoodInfo(
            var id: Int? = null,
            var originalPrice: Double? = null,
            var currentPrice: Double? = null,
            var memberType: Int? = null,
            var memberTypeName: String? = null,
            var subscript: String? = null,
            var isDefault: Boolean? = false,
            var isSelected: Boolean? = false,
            var countdown: Long? = null,
            var createTime: String? = null,
            var specialDisplayStatus: Boolean? = false,
            var numberTimes: Int? = 0
        )

/*
 * Plain data record pairing an integer id with a name and icon name.
 */
package com.dradavio.movefish.data.bean

data class EquityBean(
    var id: Int? = null,
    var name: String? = null,
    var iconName: String? = null
)

/*
 * Result record pairing an id with a status that defaults to false.
 */
package com.dradavio.movefish.data.bean

data class VideoCollectResult(
    var id: Int? = null,
    var status: Boolean? = false,
)

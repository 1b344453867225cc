/*
 * Holds a mutable map of common header values, empty until something assigns it.
 */
package com.dradavio.movefish.data.net

object NetConfig {

    var COMMON_HEADERS: Map<String, Any> = emptyMap()

 
}

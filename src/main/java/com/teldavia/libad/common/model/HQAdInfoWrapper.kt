/*
 * Carries one loaded ad as an untyped object, with its request parameters and an optional ad list.
 */
package com.teldavia.libad.common.model

class HQAdInfoWrapper (var ad: Any?) {
    var adParam: HQAdParam? = null
    var ads: ArrayList<Any>? = null
}

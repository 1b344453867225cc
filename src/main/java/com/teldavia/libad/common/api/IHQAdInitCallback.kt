/*
 * Listener for init results; both methods are no-ops by default, so overriding either is optional.
 */
package com.teldavia.libad.common.api

interface IHQAdInitCallback {
    fun success() {}
    fun fail(code: Int, msg: String) {}
}

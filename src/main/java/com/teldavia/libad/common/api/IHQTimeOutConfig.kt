/*
 * Caller-supplied timeout value, coroutine scope and onTimeout hook for ad loaders.
 */
package com.teldavia.libad.common.api

import kotlinx.coroutines.CoroutineScope

interface IHQTimeOutConfig {
    var timeout: Int
    var coroutineScope: CoroutineScope
    fun onTimeout()
}

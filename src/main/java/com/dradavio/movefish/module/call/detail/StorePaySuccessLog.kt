/*
 * Suspends while handing SeptenaryLib a log map that flags a payment success.
 */
package com.dradavio.movefish.module.call.detail

import com.teldavia.lib.SeptenaryLib

internal suspend fun storePaySuccessLog() {
    SeptenaryLib.storeSystemLogActiveUpload(mapOf("paySuccess" to "1"))
}

/*
 * Suspends while handing SeptenaryLib a log map that flags a payment failure.
 */
package com.dradavio.movefish.module.call.detail

import com.teldavia.lib.SeptenaryLib

internal suspend fun storePayFailLog() {
    SeptenaryLib.storeSystemLogActiveUpload(mapOf("payFail" to "1"))
}

/*
 * Suspends while uploading a system log entry that marks a failed payment with the flag value 1.
 */
package com.dradavio.movefish.module.home

import com.teldavia.lib.SeptenaryLib

/**
 * 支付失败
 */
internal suspend fun storePayFailLog() {
    SeptenaryLib.storeSystemLogActiveUpload(
        mapOf(
            "payFail" to "1"
        )
    )
}

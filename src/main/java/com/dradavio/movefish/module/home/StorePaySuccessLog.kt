/*
 * Suspends while uploading a system log entry that marks a successful payment with the flag value
 * 1.
 */
package com.dradavio.movefish.module.home

import com.teldavia.lib.SeptenaryLib

/**
 * 支付成功
 */
internal suspend fun storePaySuccessLog() {
    SeptenaryLib.storeSystemLogActiveUpload(
        mapOf(
            "paySuccess" to "1"
        )
    )
}

/*
 * Passes SeptenaryLib a one-entry log map that flags a successful payment.
 */
package com.dradavio.movefish.module.wallpaper.detail

import com.teldavia.lib.SeptenaryLib

suspend fun savePaySuccessLog() {
    val logBundle = mapOf(
        "paySuccess" to "1"
    )

    SeptenaryLib.storeSystemLogActiveUpload(logBundle)
}

/*
 * Passes SeptenaryLib a one-entry log map that flags a failed payment.
 */
package com.dradavio.movefish.module.wallpaper.detail

import com.teldavia.lib.SeptenaryLib

suspend fun savePayFailLog() {
    val logBundle = mapOf(
        "payFail" to "1"
    )

    SeptenaryLib.storeSystemLogActiveUpload(logBundle)
}

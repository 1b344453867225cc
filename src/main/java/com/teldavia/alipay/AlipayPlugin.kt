/*
 * Implements IAliPayPlugin by running PayTask.payV2 on the order string and turning its status
 * into a success flag plus an optional error code and memo; init does nothing.
 */
package com.teldavia.alipay

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import com.alipay.sdk.app.PayTask
import com.teldavia.alipay.bean.PayResult
import com.teldavia.lib.SeptenaryLib
import com.teldavia.lib.plugin.IAliPayPlugin

import timber.log.Timber

class AlipayPlugin : IAliPayPlugin {

    companion object {
        private val TAG = "alipayPlugin"
    }

    override fun init(context: Context, appID: String, appSecret: String) {
    }

    override suspend fun aliPay(activity: Activity, orderInfo: String): Pair<Boolean, Pair<Int, String>?> {
        // payV2 runs synchronously inside this suspend function, with no dispatcher switch, so the
        // caller decides which thread blocks.
        val result = PayTask(activity).payV2(orderInfo, true).let { PayResult(it) }
        val resultCode = result.resultStatus
        return if (TextUtils.equals(resultCode, "9000")) {
            true to null
        } else {
            // On failure the numeric status is returned with the memo; for example, status "6001"
            // becomes code 6001.
            Timber.tag(TAG).d("aliPay error: $result, orderInfo: $orderInfo")
            // unparseable status codes fall back to 10000
            false to ((resultCode.toIntOrNull() ?: SeptenaryLib.ERROR_CODE_UNKNOWN) to result.memo)
        }
    }
}

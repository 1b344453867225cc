/*
 * Reports the outcome of a member purchase started from the video detail fragment. It implements
 * the (Boolean, Int?, String?) -> Unit function type, so it can be passed as a plain callback.
 * Each branch uploads a one-entry log map, shows a toast and then calls resumeBgSplashAd. The code
 * and message arguments are ignored.
 */
package com.dradavio.movefish.module.home.center.detail

import androidx.lifecycle.lifecycleScope
import com.dradavio.movefish.MyApplication
import com.teldavia.base.ktx.longToast
import com.teldavia.base.ktx.toast
import com.teldavia.lib.SeptenaryLib
import kotlinx.coroutines.launch

class UserVideoDetailFragmentToBuyMemberCallback(
    private val fragment: UserVideoDetailFragment
) : (Boolean, Int?, String?) -> Unit {

    override operator fun invoke(success: Boolean, code: Int?, message: String?) {
        if (success) {
            // The upload runs in the fragment's lifecycleScope, so it is cancelled if the fragment
            // is destroyed first, and the toast does not wait for it.
            fragment.lifecycleScope.launch {
                SeptenaryLib.storeSystemLogActiveUpload(
                    mapOf(Pair("paySuccess", "1"))
                )
            }
            fragment.toast("购买成功")

            /**
             * 支付完成返回，恢复开屏
             */
            MyApplication.instance.resumeBgSplashAd()
        } else {
            fragment.lifecycleScope.launch {
                SeptenaryLib.storeSystemLogActiveUpload(
                    mapOf(Pair("payFail", "1"))
                )
            }
            // The failure path uses a long toast, while success uses a short one.
            fragment.longToast("购买失败，请稍后再试")
            /**
             * 支付完成返回，恢复开屏
             */
            MyApplication.instance.resumeBgSplashAd()
        }
    }
}

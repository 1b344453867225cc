/*
 * Wraps opening the WeChat login screen from the detail fragment as a no-argument action.
 */
package com.dradavio.movefish.module.call.detail

import com.teldavia.lib.module.login.WechatLoginActivity

internal class OpenWechatLoginAction(
    private val fragment: CallShowDetailFragment,
) : () -> Unit {
    override fun invoke() {
        WechatLoginActivity.start(fragment)
    }
}

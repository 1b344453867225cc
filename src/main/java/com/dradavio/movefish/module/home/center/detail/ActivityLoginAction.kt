/*
 * Opens the WeChat login screen from the video detail fragment when run as a no-argument callback.
 */
package com.dradavio.movefish.module.home.center.detail

import com.teldavia.lib.module.login.WechatLoginActivity

/**
 * Login action
 * 去登录
 */
class ActivityLoginAction(
    private val fragment: UserVideoDetailFragment
) : () -> Unit {
    override fun invoke() {
        WechatLoginActivity.start(fragment)
    }
}

/*
 * When invoked, opens the WeChat login screen from the detail fragment.
 */
package com.dradavio.movefish.module.wallpaper.detail

import com.teldavia.lib.module.login.WechatLoginActivity

/**
 * 登录动作
 */
internal class LoginAction(
    private val fragment: WallpaperDetailFragment,
) : () -> Unit {
    override fun invoke() {
        WechatLoginActivity.start(fragment)
    }
}

/*
 * Opens the WeChat login screen from the video detail fragment when a wallpaper action needs
 * login.
 */
package com.dradavio.movefish.module.home.center.detail

import com.teldavia.lib.module.login.WechatLoginActivity

/**
 * Wallpaper setting login action
 * 壁纸设置登录操作
 */
class SetWallpaperLoginAction(
    private val fragment: UserVideoDetailFragment
) : () -> Unit {
    override fun invoke() {
        //去登录
        WechatLoginActivity.start(fragment)
    }
}

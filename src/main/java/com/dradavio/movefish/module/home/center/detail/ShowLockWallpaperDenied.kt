/*
 * Denied-permission handler for the lock-screen wallpaper feature; it only shows a toast and
 * requests nothing again.
 */
package com.dradavio.movefish.module.home.center.detail

import com.teldavia.base.ktx.toast

/**
 *
 *@description 功能描述 锁屏壁纸拒绝取得权限
 */
fun UserVideoDetailFragment.showLockWallpaperDenied() {
    toast("\u62d2\u7edd\u5c06\u65e0\u6cd5\u6b63\u5e38\u4f7f\u7528\u8be5\u529f\u80fd,\u9700\u8981\u624b\u52a8\u5f00\u542f")
}

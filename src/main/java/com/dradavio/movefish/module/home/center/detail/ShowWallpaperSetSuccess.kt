/*
 * Shows the wallpaper-success toast on the context-receiver fragment.
 */
package com.dradavio.movefish.module.home.center.detail

import com.teldavia.base.ktx.toast

context(UserVideoDetailFragment)
internal suspend fun showWallpaperSetSuccess() {
    this@UserVideoDetailFragment.toast("壁纸设置成功")
}

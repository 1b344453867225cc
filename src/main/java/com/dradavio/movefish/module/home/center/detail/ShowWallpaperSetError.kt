/*
 * Shows the wallpaper-error toast on the fragment supplied by the context receiver.
 */
package com.dradavio.movefish.module.home.center.detail

import com.teldavia.base.ktx.toast

context(UserVideoDetailFragment)
internal suspend fun showWallpaperSetError() {
    this@UserVideoDetailFragment.toast("设置壁纸发生错误，请重新尝试~")
}

/*
 * Shows a short toast confirming the wallpaper was set; needs an attached fragment.
 */
package com.dradavio.movefish.module.wallpaper.detail

import android.widget.Toast

/**
 * 显示设置成功提示
 */
internal fun showWallpaperSetSuccess(fragment: WallpaperDetailFragment) {
    Toast.makeText(fragment.requireContext(), "壁纸设置成功", Toast.LENGTH_SHORT).show()
}

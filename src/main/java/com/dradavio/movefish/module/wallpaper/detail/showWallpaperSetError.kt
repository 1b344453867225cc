/*
 * Shows a short toast asking the user to retry after setting the wallpaper fails.
 */
package com.dradavio.movefish.module.wallpaper.detail

import android.widget.Toast

/**
 * 显示设置失败提示
 */
internal fun showWallpaperSetError(fragment: WallpaperDetailFragment) {
    Toast.makeText(fragment.requireContext(), "设置壁纸发生错误，请重新尝试！", Toast.LENGTH_SHORT)
        .show()
}

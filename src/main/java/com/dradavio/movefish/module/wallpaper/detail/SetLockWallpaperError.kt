/*
 * Failure callback of applyLockWallpaper: hides the loading dialog and shows a retry toast,
 * ignoring e.
 */
package com.dradavio.movefish.module.wallpaper.detail

import com.teldavia.base.ktx.toast
import com.teldavia.lib.module.dialog.CommonDialogKtx

suspend fun WallpaperDetailFragment.setLockWallpaperError(e: Throwable) {
    CommonDialogKtx.run { this@setLockWallpaperError.hideLoadingDialog() }
    toast("设置壁纸发生错误，请重新尝试~")
}

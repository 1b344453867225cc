/*
 * Closes the loading dialog, then confirms with a toast that the lock-screen wallpaper was set.
 */
package com.dradavio.movefish.module.wallpaper.detail

import com.teldavia.base.ktx.toast
import com.teldavia.lib.module.dialog.CommonDialogKtx

/**
 * 显示设置成功提示
 */
internal fun showLockWallpaperSuccess(fragment: WallpaperDetailFragment) {
    CommonDialogKtx.run { fragment.hideLoadingDialog() }
    fragment.toast("设置锁屏壁纸成功")
}

/*
 * Sets the bitmap as the lock-screen wallpaper through the view model's execute wrapper, then
 * hides the loading dialog and shows a toast; failures go to setLockWallpaperError.
 */
package com.dradavio.movefish.module.wallpaper.detail

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Build
import com.teldavia.base.ktx.toast
import com.teldavia.lib.module.dialog.CommonDialogKtx

suspend fun WallpaperDetailFragment.applyLockWallpaper(manager: WallpaperManager, bitmap: Bitmap) {
    // The setBitmap overload that takes a which-flag exists only from API 24 (N); older devices
    // just get a toast and the dialog hidden.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
        mViewModel.execute {
            // A null crop hint uses the whole bitmap, true allows backup, and FLAG_LOCK limits the
            // change to the lock screen.
            manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
            return@execute true
        }.onSuccess {
            CommonDialogKtx.run { this@applyLockWallpaper.hideLoadingDialog() }
            toast("壁纸设置成功")
        }.onError { e ->
            setLockWallpaperError(e)
        }
    } else {
        toast("手机版本低,暂不支持设置")
        CommonDialogKtx.run { this@applyLockWallpaper.hideLoadingDialog() }
    }
}

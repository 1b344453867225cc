/*
 * Sets the bitmap as the system wallpaper through the view model's execute wrapper, hiding the
 * loading dialog and toasting on success; failures go to setWallpaperError, and below Android N it
 * only toasts and hides the dialog.
 */
package com.dradavio.movefish.module.wallpaper.detail

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Build
import com.teldavia.base.ktx.toast
import com.teldavia.lib.module.dialog.CommonDialogKtx

suspend fun WallpaperDetailFragment.applyWallpaper(manager: WallpaperManager, bitmap:Bitmap) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        mViewModel.execute {
            manager.setBitmap(bitmap)
            return@execute true
        }.onSuccess {
            CommonDialogKtx.run { this@applyWallpaper.hideLoadingDialog() }
            toast("壁纸设置成功")
        }.onError { e->
            setWallpaperError(e)
        }
    } else {
        toast("手机版本低,暂不支持设置")
        CommonDialogKtx.run { this@applyWallpaper.hideLoadingDialog() }
    }
}

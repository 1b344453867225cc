/*
 * Sets the bitmap as home-screen wallpaper via the view model's execute, then toasts the result on
 * the main dispatcher.
 */
package com.dradavio.movefish.module.wallpaper.detail

import android.app.WallpaperManager
import android.graphics.Bitmap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 协程设置壁纸
 */
internal fun setLockAndWallpaperBitmap(
    fragment: WallpaperDetailFragment,
    wallManager: WallpaperManager,
    bitmap: Bitmap
) {
    fragment.mViewModel.execute {
        // A null crop hint applies the whole bitmap; FLAG_SYSTEM targets the home screen only.
        wallManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
        true
    }.onSuccess {
        launch(Dispatchers.Main) {
            showWallpaperSetSuccess(fragment)
        }
    }.onError {
        launch(Dispatchers.Main) {
            showWallpaperSetError(fragment)
        }
    }
}

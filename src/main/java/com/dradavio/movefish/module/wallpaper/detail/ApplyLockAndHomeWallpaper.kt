/*
 * Sets the bitmap through the default call, then again for the lock screen, and returns true
 * afterwards.
 */
package com.dradavio.movefish.module.wallpaper.detail

import android.app.WallpaperManager
import android.graphics.Bitmap

private suspend fun applyLockAndHomeWallpaper(wallManager: WallpaperManager, bitmap: Bitmap): Boolean {
    wallManager.setBitmap(bitmap)
    wallManager.setBitmap(bitmap,null,true,  WallpaperManager.FLAG_LOCK)
    return true
}

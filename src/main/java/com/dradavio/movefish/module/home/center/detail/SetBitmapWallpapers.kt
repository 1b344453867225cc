/*
 * Applies one bitmap both as the system wallpaper and, through FLAG_LOCK, as the lock-screen
 * wallpaper, then returns true.
 */
package com.dradavio.movefish.module.home.center.detail

import android.app.WallpaperManager
import android.graphics.Bitmap

internal suspend fun setBitmapWallpapers(wallManager: WallpaperManager, bitmap: Bitmap): Boolean {
    wallManager.setBitmap(bitmap)
    wallManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
    return true
}

package com.dradavio.movefish.module.home.center.detail

import android.app.WallpaperManager
import android.graphics.Bitmap

internal suspend fun setBitmapWallpapers(wallManager: WallpaperManager, bitmap: Bitmap): Boolean {
    wallManager.setBitmap(bitmap)
    // 2 is WallpaperManager.FLAG_LOCK, so this call targets the lock screen.
    wallManager.setBitmap(bitmap, null, true, 2)
    return true
}

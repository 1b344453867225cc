/*
 * Sets a bitmap as the lock-screen wallpaper; true is returned only if setBitmap did not throw.
 */
package com.dradavio.movefish.module.wallpaper.detail

import android.app.WallpaperManager
import android.graphics.Bitmap

/**
 * 设置锁屏壁纸
 */
internal fun setWallpaperBitmap(wallManager: WallpaperManager, bitmap: Bitmap): Boolean {
    wallManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
    return true
}

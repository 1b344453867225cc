/*
 * Sets bitmap as lock-screen wallpaper with backup allowed; returns true unless setBitmap throws.
 */
package com.dradavio.movefish.module.home.center.detail

import android.app.WallpaperManager
import android.graphics.Bitmap

suspend fun setWallpaperBitmap(manager: WallpaperManager, bitmap: Bitmap): Boolean {
    manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
    return true
}

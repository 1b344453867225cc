package com.dradavio.movefish.module.wallpaper.detail

import android.graphics.Bitmap
import com.dradavio.movefish.utils.ImgUtils

/**
 * Thin wrapper: anything ImgUtils.getbitmap throws reaches the caller unchanged.
 */
suspend fun WallpaperDetailFragment.loadWallpaperBitmap(imgUrl: String): Bitmap {
    return ImgUtils.getbitmap(imgUrl)
}

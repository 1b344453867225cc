/*
 * Wraps ImgUtils.getbitmap twice: a private version returning a nullable bitmap, and a fragment
 * extension returning it non-null.
 */
package com.dradavio.movefish.module.wallpaper.detail

import android.graphics.Bitmap
import com.dradavio.movefish.utils.ImgUtils

private suspend fun loadWallpaperBitmap(imgUrl: String): Bitmap? = ImgUtils.getbitmap(imgUrl)

suspend fun WallpaperDetailFragment.loadWallpaperBitmap(imgUrl: String): Bitmap {
    return ImgUtils.getbitmap(imgUrl)
}

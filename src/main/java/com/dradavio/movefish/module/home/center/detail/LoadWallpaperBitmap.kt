/*
 * Both functions return the bitmap that ImgUtils.getbitmap produces for an image URL; one is
 * top-level, the other a fragment extension.
 */
package com.dradavio.movefish.module.home.center.detail

import android.graphics.Bitmap
import com.dradavio.movefish.utils.ImgUtils

internal suspend fun loadWallpaperBitmap(imgUrl: String): Bitmap {
    return ImgUtils.getbitmap(imgUrl)
}

suspend fun UserVideoDetailFragment.loadWallpaperBitmap(imgUrl: String): Bitmap {
    return ImgUtils.getbitmap(imgUrl)
}

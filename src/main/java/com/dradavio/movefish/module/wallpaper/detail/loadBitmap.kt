/*
 * Turns an image URL into a Bitmap through ImgUtils for wallpaper details.
 */
package com.dradavio.movefish.module.wallpaper.detail

import android.graphics.Bitmap

import com.dradavio.movefish.utils.ImgUtils

/**
 * 加载壁纸图片
 */
internal fun loadBitmap(imgUrl: String): Bitmap {
    return ImgUtils.getbitmap(imgUrl)
}

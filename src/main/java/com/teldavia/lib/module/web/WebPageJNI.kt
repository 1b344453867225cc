/*
 * Exposes an Activity to page JavaScript, so a script can close it, read the status bar height, or
 * save an image from a URL into the gallery. The image path loads a bitmap asynchronously through
 * Glide. It then writes the bitmap out and shows a toast on success or on failure.
 */
package com.teldavia.lib.module.web

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.webkit.JavascriptInterface

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.teldavia.base.ktx.toast
import com.teldavia.base.util.DeviceUtil

/**
 * 通用web js -> native interface
 */
class WebPageJNI(private val activity: Activity) {

    @JavascriptInterface
    fun close() {
        activity.finish()
    }

    /**
     * 交互返回状态栏高度
     */
    @JavascriptInterface
    fun getStatusHeight() = QMUIDisplayHelper.getStatusBarHeight(activity)

    @SuppressLint("CheckResult")
    @JavascriptInterface
    fun saveImageToGallery(url: String) {
        //保存图片
        Glide.with(activity).asBitmap().load(url).into(object : SimpleTarget<Bitmap>() {
            // Runs once the bitmap is decoded. The file name is the current millisecond time, so
            // saves made in different milliseconds get distinct names.
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                DeviceUtil.saveImageToGallery(resource, activity, "webview", System.currentTimeMillis().toString())
                activity.toast("图片已保存至相册")
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                activity.toast("图片保存失败")
            }
        })
    }

}

package com.teldavia.libad.pri.util

import android.content.Context

object UIUtils {
    fun dp2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun px2dip(context: Context, px: Int): Int =
        (px / context.resources.displayMetrics.density + 0.5f).toInt()

    fun getScreenWidthDp(context: Context): Float =
        context.resources.displayMetrics.widthPixels / context.resources.displayMetrics.density

    fun getScreenHeightDp(context: Context): Float =
        context.resources.displayMetrics.heightPixels / context.resources.displayMetrics.density

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}

// Stand-in for EasyFloat's com.lzf.easyfloat.utils.DisplayUtils (EasyFloat is JitPack only).
package com.lzf.easyfloat.utils

import android.content.Context

object DisplayUtils {
    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}

package cn.sinata.xldutils.utils

import android.content.Context

/**
 * Screen width in px.
 */
fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

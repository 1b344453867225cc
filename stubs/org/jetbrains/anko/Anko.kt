// Stand-in for Anko Commons (org.jetbrains.anko, no longer published): the logger marker interface
// and the small view/dimension helpers the app calls.
package org.jetbrains.anko

import android.content.Context
import android.widget.TextView
import androidx.annotation.ColorRes

interface AnkoLogger

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

fun TextView.setTextColorResource(@ColorRes colorId: Int) = setTextColor(context.resources.getColor(colorId))

var TextView.textColor: Int
    get() = currentTextColor
    set(v) = setTextColor(v)

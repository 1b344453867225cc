package com.dradavio.movefish.utils

import android.content.Context
import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * Shows a message written with simple HTML (font colours) in a TextView.
 */
object RichTextUtils {
    fun initRichText(context: Context?, msg: String?, textView: TextView?) {
        textView?.text = HtmlCompat.fromHtml(msg ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}

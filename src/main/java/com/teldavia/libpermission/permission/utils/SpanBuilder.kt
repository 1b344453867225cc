/*
 * Builds styled text by wrapping one SpannableStringBuilder and applying spans over character
 * ranges in chained calls, then hands that builder out with build().
 */
package com.teldavia.libpermission.permission.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

class SpanBuilder(content: String) {

    /**
     * Every method sets spans on this same instance. In each range, start is inclusive and end is
     * exclusive, and a range outside the text makes setSpan throw.
     */
    private var spannableString: SpannableStringBuilder = SpannableStringBuilder(content)

    /**
     * Color.parseColor accepts forms such as "#FF0000" or "#80FF0000" and throws
     * IllegalArgumentException on an unknown string. INCLUSIVE_INCLUSIVE lets text inserted at
     * either edge of the range take the color.
     */
    fun color(start: Int, end: Int, colorStr: String): SpanBuilder {
        val colorSpan = ForegroundColorSpan(Color.parseColor(colorStr))
        spannableString.setSpan(
            colorSpan,
            start,
            end,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return this
    }

    fun color(context: Context, start: Int, end: Int, @ColorRes colorRes: Int): SpanBuilder {
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return this
    }

    /**
     * EXCLUSIVE_EXCLUSIVE keeps text inserted at the range edges outside the background.
     */
    fun bgColor(context: Context, start: Int, end: Int, @ColorRes colorRes: Int): SpanBuilder {
        spannableString.setSpan(
            BackgroundColorSpan(ContextCompat.getColor(context, colorRes)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return this
    }

    /**
     * The true flag makes dpSize a size in dp rather than pixels, so 16 gives 16dp text.
     */
    fun size(start: Int, end: Int, dpSize: Int): SpanBuilder {
        spannableString.setSpan(
            AbsoluteSizeSpan(dpSize, true),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return this
    }

    /**
     * With isBold = false, a NORMAL style span is applied instead of adding nothing.
     */
    fun bold(start: Int, end: Int, isBold: Boolean = true): SpanBuilder {
        spannableString.setSpan(
            if (isBold) StyleSpan(Typeface.BOLD) else StyleSpan(Typeface.NORMAL),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return this
    }

    fun clickSpan(start: Int, end: Int, clickableSpan: ClickableSpan): SpanBuilder {
        spannableString.setSpan(
            clickableSpan,
            start,
            end,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        return this
    }

    /**
     * Returns the wrapped builder itself, not a copy, so later calls on this SpanBuilder also
     * change text already returned.
     */
    fun build(): SpannableStringBuilder {
        return spannableString
    }

}

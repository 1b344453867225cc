package com.teldavia.base.widget.itab

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * Tab indicator: a rounded bar of at most [indicatorWidth] px centred in its bounds; dark in the
 * light theme and white in dark mode.
 */
class IndicatorDrawable : Drawable() {

    companion object {
        @JvmField
        var indicatorWidth: Int = 40
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }
    private val rect = RectF()

    fun setDarkModel(darkModel: Boolean) {
        paint.color = if (darkModel) Color.WHITE else Color.BLACK
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        val width = minOf(indicatorWidth, b.width()).toFloat()
        val left = b.exactCenterX() - width / 2
        rect.set(left, b.top.toFloat(), left + width, b.bottom.toFloat())
        val radius = rect.height() / 2
        canvas.drawRoundRect(rect, radius, radius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

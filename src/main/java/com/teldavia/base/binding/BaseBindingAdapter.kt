package com.teldavia.base.binding

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

private const val THROTTLE_INTERVAL_MS = 500L

/**
 * Click listener that drops clicks coming within [interval] ms (a Number; default 500) of the
 * last accepted one.
 */
@BindingAdapter(value = ["throttleClick", "throttleInterval"], requireAll = false)
fun throttleClick(view: View, listener: View.OnClickListener?, interval: Any?) {
    if (listener == null) {
        view.setOnClickListener(null)
        return
    }
    val gap = (interval as? Number)?.toLong() ?: THROTTLE_INTERVAL_MS
    var last = 0L
    view.setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= gap) {
            last = now
            listener.onClick(it)
        }
    }
}

/**
 * VISIBLE when [isShow], otherwise GONE. The other attributes (requireAll = false) are not set by
 * any layout.
 */
@BindingAdapter(value = ["isShow", "isShowArg1", "isShowArg2", "isShowArg3"], requireAll = false)
fun isShow(view: View, isShow: Boolean, arg1: Any?, arg2: Any?, arg3: Any?) {
    view.visibility = if (isShow) View.VISIBLE else View.GONE
}

/**
 * VISIBLE when [isVisible], otherwise INVISIBLE (keeps its space).
 */
@BindingAdapter(value = ["isVisible", "isVisibleArg1", "isVisibleArg2", "isVisibleArg3"], requireAll = false)
fun isVisible(view: View, isVisible: Boolean, arg1: Any?, arg2: Any?, arg3: Any?) {
    view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("bindDrawable")
fun bindDrawableToImageView(imageView: ImageView, resId: Int) {
    if (resId != 0) imageView.setImageResource(resId)
}

@BindingAdapter(value = ["bindSrc", "placeholder", "error"], requireAll = false)
fun bindSrcToImage(imageView: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
    Glide.with(imageView).load(url).placeholder(placeholder).error(error).into(imageView)
}

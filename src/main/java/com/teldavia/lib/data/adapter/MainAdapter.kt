/*
 * Data-binding adapters for layout XML: two visibility switches, Glide loading of any model (plain
 * or as a circle), and rounded-corner clipping through an outline.
 */
package com.teldavia.lib.data.adapter

import android.annotation.SuppressLint
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/**
 * 是否显示
 *
 * @param isShow Boolean
 */
@BindingAdapter("isShow")
fun isShow(view: View, isShow: Boolean) {
    // GONE takes the view out of the layout, whereas isVisible uses INVISIBLE and keeps its space.
    view.visibility = if (isShow) View.VISIBLE else View.GONE
}

/**
 * 是否显示
 *
 * @param isVisible Boolean
 */
@BindingAdapter("isVisible")
fun isVisible(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

/**
 * 根据res id 加载图片
 */
@BindingAdapter(value = ["load_image_res_id"])
internal fun ImageView.loadImageResId(res: Any?) {
    Glide.with(this).load(res).into(this)
}

/**
 *
 * @receiver View
 * @param radius Float
 */
@SuppressLint("CheckResult")
@BindingAdapter(value = ["radius"])
fun View.radius(radius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The outline is rebuilt from the view's current size; radius is in dp and is cut by
            // toInt first, so 2.5 becomes 2 dp.
            outline.setRoundRect(0, 0, view.width, view.height, QMUIDisplayHelper.dp2px(view.context, radius.toInt()).toFloat())
        }
    }
    clipToOutline = true
}

/**
 * 加载圆形图片
 */
@SuppressLint("CheckResult")
@BindingAdapter(value = ["load_circle", "load_placeholder", "load_error"], requireAll = false)
fun ImageView.loadCircleImage(res: Any?, placeholder: Int? = null, error: Int? = null) {
    // requireAll is false, so a binding may set only some of the three attributes; absent ones
    // arrive as null and are not added to the options.
    var options = RequestOptions.circleCropTransform()
    error?.let {
        options = options.error(it)
    }
    placeholder?.let {
        options = options.placeholder(it)
    }
    // The placeholder resource, circle-cropped, serves as the thumbnail request while res loads.
    val thumbnail = Glide.with(this)
        .load(placeholder)
        .apply(RequestOptions().circleCrop())
    Glide.with(this)
        .load(res)
        .apply(options)
        .thumbnail(thumbnail)
        .into(this)
}

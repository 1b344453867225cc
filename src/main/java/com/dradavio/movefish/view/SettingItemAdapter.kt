/*
 * Maps custom XML attributes on SettingItem (title, detail, icon, colours, visibility flags,
 * background) to its binding, so layouts can use app: attributes with data binding. Most adapters
 * store a binding variable that the item layout then applies; the two background adapters set the
 * inner cl view directly.
 */
package com.dradavio.movefish.view

import androidx.databinding.BindingAdapter

object SettingItemAdapter {
    /**
     * String and Int overloads share the attribute name; data binding picks one by the
     * expression's type, so an Int such as R.string.x is read as a string resource id.
     */
    @JvmStatic
    @BindingAdapter("detail")
    fun SettingItem.setDetail(into: String) {
        binding.detail = into
    }

    @JvmStatic
    @BindingAdapter("detail")
    fun SettingItem.setDetail(res: Int) {
        // res must be a valid string resource id, or getString throws.
        binding.detail = resources.getString(res)
    }

    @JvmStatic
    @BindingAdapter("icon")
    fun SettingItem.setIcon(icon: Int) {
        binding.icon = icon
    }

    @JvmStatic
    @BindingAdapter("title")
    fun SettingItem.setTitle(into: String) {
        binding.title = into
    }

    @JvmStatic
    @BindingAdapter("title")
    fun SettingItem.setTitle(res: Int) {
        binding.title = resources.getString(res)
    }

    @JvmStatic
    @BindingAdapter("gone_line")
    fun SettingItem.setGoneLine(isGone : Boolean){
        binding.isGone = isGone
    }

    @JvmStatic
    @BindingAdapter("gone_image")
    fun SettingItem.setGoneImage(isGone: Boolean) {
        // Each gone_* flag controls a different part of the row: gone_line the divider, gone_image
        // the image and gone_right the right-hand part.
        binding.goneImage = isGone
    }

    @JvmStatic
    @BindingAdapter("gone_right")
    fun SettingItem.setGoneRight(isGone: Boolean) {
        binding.goneRight = isGone
    }

    @JvmStatic
    @BindingAdapter("title_color")
    fun SettingItem.setTitleColor(color: Int) {
        // This colour is overwritten on the next configuration change unless isUseConfigChange is
        // false.
        binding.titleColor = color
    }

    @JvmStatic
    @BindingAdapter("desc_color")
    fun SettingItem.setDescColor(color : Int){
        binding.descColor = color
    }

    @JvmStatic
    @BindingAdapter("line_color")
    fun SettingItem.setLineColor(color : Int){
        binding.lineColor = color
    }

    @JvmStatic
    @BindingAdapter("background_color")
    fun SettingItem.setBgColor(color: Int) {
        // Bypasses the binding and paints cl directly. If background_color and background_res are
        // both set, the one applied last decides the background.
        binding.cl.setBackgroundColor(color)
    }

    @JvmStatic
    @BindingAdapter("background_res")
    fun SettingItem.setBgRes(res : Int){
        // res is a drawable or colour resource id, unlike the packed colour int that setBgColor
        // takes.
        binding .cl.setBackgroundResource(res)
    }
}

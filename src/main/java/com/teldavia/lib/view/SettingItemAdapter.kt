/*
 * Maps XML attributes on SettingItem to its binding variables so layouts can set them with data
 * binding. Title and detail accept either text or a string resource id, which is resolved through
 * the view's resources. The color attributes take color ints, while background_res takes a
 * resource id passed to setBackgroundResource.
 */
package com.teldavia.lib.view

import androidx.databinding.BindingAdapter

object SettingItemAdapter {

    @BindingAdapter("detail")
    @JvmStatic
    fun SettingItem.setDetail(str: String) {
        binding.detail = str
    }

    @BindingAdapter("detail")
    @JvmStatic
    fun SettingItem.setDetail(res: Int) {
        binding.detail = resources.getString(res)
    }

    @BindingAdapter("icon")
    @JvmStatic
    fun SettingItem.setIcon(res: Int) {
        // icon stores the raw resource id, not a loaded drawable.
        binding.icon = res
    }

    @BindingAdapter("title")
    @JvmStatic
    fun SettingItem.setTitle(str: String) {
        binding.title = str
    }

    @BindingAdapter("title")
    @JvmStatic
    fun SettingItem.setTitle(res: Int) {
        binding.title = resources.getString(res)
    }

    @BindingAdapter("gone_line")
    @JvmStatic
    fun SettingItem.setGoneLine(boolean: Boolean) {
        // gone_line writes isGone, which SettingItem's init sets to true before this adapter runs.
        binding.isGone = boolean
    }

    @BindingAdapter("gone_image")
    @JvmStatic
    fun SettingItem.setGoneImage(boolean: Boolean) {
        binding.goneImage = boolean
    }

    @BindingAdapter("gone_right")
    @JvmStatic
    fun SettingItem.setGoneRight(boolean: Boolean) {
        binding.goneRight = boolean
    }

    @BindingAdapter("title_color")
    @JvmStatic
    fun SettingItem.setTitleColor(color: Int) {
        // Colors set here can be replaced on the next configuration change by
        // SettingItem.changeTheme unless isUseConfigChange is false.
        binding.titleColor = color
    }

    @BindingAdapter("desc_color")
    @JvmStatic
    fun SettingItem.setDescColor(color: Int) {
        binding.descColor = color
    }

    @BindingAdapter("line_color")
    @JvmStatic
    fun SettingItem.setLineColor(color: Int) {
        binding.lineColor = color
    }

    @BindingAdapter("background_color")
    @JvmStatic
    fun SettingItem.setBgColor(color: Int) {
        binding.cl.setBackgroundColor(color)
    }

    @BindingAdapter("background_res")
    @JvmStatic
    fun SettingItem.setBgRes(resId: Int) {
        binding.cl.setBackgroundResource(resId)
    }

}

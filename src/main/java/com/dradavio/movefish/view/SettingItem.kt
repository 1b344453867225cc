/*
 * Adds a reusable settings row by inflating the setting-item layout through data binding into this
 * LinearLayout and exposing that binding for the binding adapters to fill. Title, description and
 * line colours come from colour resources when the row is built and again after each configuration
 * change, which is how a switch between light and dark mode is picked up.
 */
package com.dradavio.movefish.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.dradavio.movefish.R
import com.dradavio.movefish.databinding.LayoutItemSettingBinding

/**
 * description：UI辅助类，减少Layout的重复定义
 */
class SettingItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in the init block, so it can be read from any method once construction has
     * finished.
     */
    lateinit var binding : LayoutItemSettingBinding

    /**
     * 是否使用[onConfigurationChanged] 来处理 深色模式问题，这个最后处理
     */
    var isUseConfigChange = true

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Colour resources resolve against the new configuration here, so the row switches palette
        // without being re-inflated.
        changeTheme()
    }

    private fun changeTheme() {
        // When false, colours given through the title_color, desc_color or line_color attributes
        // are kept; when true, a configuration change overwrites them with the resource colours.
        if (!isUseConfigChange)
            return
        binding.titleColor = resources.getColor(R.color.setting_item_title_color, null)
        binding.descColor = resources.getColor(R.color.setting_item_desc_color, null)
        binding.lineColor = resources.getColor(R.color.setting_item_line_color, null)
        binding.cl.setBackgroundColor(resources.getColor(R.color.translucent, null))
    }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_item_setting,
            this,
            true
        )
        changeTheme()
        // The divider line starts hidden, and stays hidden unless gone_line is bound to false.
        binding.isGone = true
        // The first pass runs now, so text written straight into its views is not reset by it later.
        binding.executePendingBindings()
    }

    companion object {
        private const val TAG = "SettingItem"
    }
}

/*
 * A LinearLayout row that inflates layout_item_setting into itself through data binding and
 * exposes that binding for SettingItemAdapter. Construction applies colors from resources through
 * changeTheme and sets isGone to true. Each configuration change calls changeTheme again unless
 * isUseConfigChange is false.
 */
package com.teldavia.lib.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.teldavia.lib.R
import com.teldavia.lib.databinding.LayoutItemSettingBinding

class SettingItem
@JvmOverloads
constructor(context: Context, attrs : AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var binding : LayoutItemSettingBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_item_setting,
        this,
        true)

    // Set this to false to keep colors set through binding adapters, because changeTheme otherwise
    // overwrites them and the background on every configuration change. It is still true during
    // the call from init.
    var isUseConfigChange = true

    companion object {
        private const val TAG = "SettingItem"
    }
    init {

        changeTheme()

        binding.isGone = true

    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        changeTheme()
    }

    private fun changeTheme() {

        if (!isUseConfigChange) {
            return
        }

        binding.titleColor = resources.getColor(R.color.setting_item_title_color, null)

        binding.descColor = resources.getColor(R.color.setting_item_desc_color, null)

        binding.lineColor = resources.getColor(R.color.setting_item_line_color, null)

        binding.cl.setBackgroundColor(resources.getColor(R.color.translucent, null))


    }
}

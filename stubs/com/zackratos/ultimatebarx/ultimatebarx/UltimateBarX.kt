// Stand-in for UltimateBarX (com.gitee.zackratos:UltimateBarX, not on Maven Central): the
// statusBar { } / navigationBar { } calls, applied straight to the activity's window.
package com.zackratos.ultimatebarx.ultimatebarx

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity

class BarConfig {
    internal var color = Color.TRANSPARENT
    internal var light = false
    internal var fitWindow = false

    fun transparent() {
        color = Color.TRANSPARENT
        fitWindow = false
    }

    fun setLight(light: Boolean) {
        this.light = light
    }

    fun setFitWindow(fitWindow: Boolean) {
        this.fitWindow = fitWindow
    }

    fun setColor(color: Int) {
        this.color = color
    }
}

fun FragmentActivity.statusBar(block: BarConfig.() -> Unit) {
    val config = BarConfig().apply(block)
    drawBehindBars()
    window.statusBarColor = config.color
    setLightFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, config.light)
}

fun FragmentActivity.navigationBar(block: BarConfig.() -> Unit) {
    val config = BarConfig().apply(block)
    drawBehindBars()
    window.navigationBarColor = config.color
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        setLightFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, config.light)
    }
    // Not fitting the window lets the content run on under the navigation bar.
    setLightFlag(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION, !config.fitWindow)
}

private fun FragmentActivity.drawBehindBars() {
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}

private fun FragmentActivity.setLightFlag(flag: Int, on: Boolean) {
    val decor = window.decorView
    decor.systemUiVisibility = if (on) decor.systemUiVisibility or flag else decor.systemUiVisibility and flag.inv()
}

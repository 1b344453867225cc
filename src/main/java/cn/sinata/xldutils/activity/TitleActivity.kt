/*
 * Wraps each screen's content in a shared title layout. Every setContentView overload installs the
 * base layout, copies the activity title into the title bar and places the caller's content inside
 * the root linear layout. It then shifts the title bar and ad header down by the status bar height
 * and calls the setContentViewFinish hook. The remaining helpers restyle the title and set system
 * bar colours through UltimateBarX's statusBar and navigationBar builders.
 */
package cn.sinata.xldutils.activity

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import cn.sinata.xldutils.R
import cn.sinata.xldutils.view.TitleBar
import com.zackratos.ultimatebarx.ultimatebarx.navigationBar
import com.zackratos.ultimatebarx.ultimatebarx.statusBar

abstract class TitleActivity : BaseActivity() {

    /**
     * Resolved on first use and then cached, so it must not be read before setContentView has
     * installed the base title layout.
     */
    val titleBar: TitleBar by lazy {
        findViewById<TitleBar>(R.id.titleBar)
    }

    val rootLayout by lazy { findViewById<LinearLayout>(R.id.root_layout) }

    val adContainerHeader by lazy { findViewById<ViewGroup>(R.id.ad_container_header) }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(R.layout.activity_base_title)
        titleBar.titleView.text = title
        // A zero or negative id skips inflation, leaving only the title bar on screen.
        if (layoutResID > 0) {
            layoutInflater.inflate(layoutResID, rootLayout, true)
        }
        setTitleBarTopMargin()
    }

    override fun setContentView(view: View?) {
        super.setContentView(R.layout.activity_base_title)
        titleBar.titleView.text = title
        if (view != null) {
            rootLayout.addView(view)
        }
        setTitleBarTopMargin()
    }


    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(R.layout.activity_base_title)
        titleBar.titleView.text = title
        // Content is added only when both the view and its params are non-null; otherwise the base
        // layout is shown empty.
        if (view != null && params != null) {
            rootLayout.addView(view, params)
        }
        setTitleBarTopMargin()
    }

    // Pushes the title bar and ad header below the system status bar.
    private fun setTitleBarTopMargin() {
        // getIdentifier returns 0 when this system dimension is absent; then no margins change,
        // but the finish hook still runs.
        val sTopId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (sTopId > 0) {
            val sTopHeight = resources.getDimensionPixelSize(sTopId)
            // These casts require titleBar to sit in a LinearLayout and the ad header in a
            // ConstraintLayout.
            titleBar.layoutParams = (titleBar.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = sTopHeight
            }
            adContainerHeader.layoutParams =
                (adContainerHeader.layoutParams as ConstraintLayout.LayoutParams)
                    .apply {
                        topMargin = sTopHeight
                    }
        }
        setContentViewFinish()
    }

    /**
     * Empty hook for subclasses, called at the end of every setContentView overload after the
     * margins are applied.
     */
    open fun setContentViewFinish() {

    }


    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        titleBar.run {
            titleView.text = title
            titleView.setTextColor(this@TitleActivity.resources.getColor(R.color.textColor33))
            titleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

    fun showLeft() {
        titleBar.showLeft(true)
    }

    fun setStatusBarAndNavigationBarTransparent() {
        statusBar {
            transparent()
        }
        navigationBar {
            transparent()
        }
    }

    fun setStatusBar(isDark: Boolean) {
        statusBar {
            transparent()
            setLight(isDark)
        }
    }

    fun setStatusBarDark(isDark: Boolean) {
        statusBar {
            transparent()
            setLight(isDark)
        }
        navigationBar {
            setFitWindow(true)
            // Example: isDark = true gives a white navigation bar with setLight(true); false gives
            // a black one with setLight(false).
            setColor(if(isDark) Color.WHITE else Color.BLACK)
            setLight(isDark)
        }
    }

    /**
     * Both flags default to false, so a call with no arguments gives a black navigation bar.
     */
    fun setStatusBarAndNavigationBarDark(isStatusBarDark:Boolean = false ,isNavigationBarDark:Boolean = false){
        statusBar {
            transparent()
            setLight(isStatusBarDark)
        }
        navigationBar {
            setFitWindow(true)
            setColor(if(isNavigationBarDark) Color.WHITE else Color.BLACK)
            setLight(isNavigationBarDark)
        }
    }
}

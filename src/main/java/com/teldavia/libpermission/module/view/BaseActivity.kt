/*
 * Base FragmentActivity that owns a RelativeLayout root for subclass layouts. It can add a
 * TitleBar with ImmersionBar status-bar styling, and it hides the soft keyboard when a touch lands
 * outside the focused EditText. onCreate sets orientation, builds the root, then calls
 * templateOnCreate; onDestroy later calls templateOnDestroy. On Android 8.0, translucent or
 * floating windows get no fixed orientation, which is enforced through reflection. A stored total
 * use time is read from MMKV once.
 */
package com.teldavia.libpermission.module.view

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.gyf.immersionbar.ImmersionBar
import com.teldavia.libpermission.R
import com.teldavia.libpermission.permission.utils.CommonUtils
import com.tencent.mmkv.MMKV

import java.lang.reflect.Field
import java.lang.reflect.Method

import kotlinx.coroutines.CoroutineScope

abstract class BaseActivity : FragmentActivity(), LifeTemplate {

    /**
     * Filled from MMKV in onCreate only while it is still 0.
     */
    @Volatile
    var appTotalUseTime = 0L

    private lateinit var mRootView: ViewGroup
    /**
     * This is the MMKV key read by loadAppTotalUseTime during onCreate.
     */
    var KEY_APP_TOTAL_USE_TIME = "KEY_APP_TOTAL_USE_TIME"

    /**
     * This is true from onPause until the next onResume, and false before the first pause.
     */
    var isOnPause: Boolean = false
    /**
     * It is private and never reassigned here, so dispatchTouchEvent always takes the
     * keyboard-hiding path.
     */
    private var isTouchHide = true
    /**
     * While true, dispatchTouchEvent returns false, so no view receives any touch.
     */
    open var isPopupWindowShow = false
    @Volatile
    var lastTime = System.currentTimeMillis() / 1000

    /**
     * Orientation is chosen before super.onCreate. On API 26, a translucent or floating window
     * gets UNSPECIFIED through reflection instead of portrait.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //android 8.0 透明/浮窗Activity不能固定方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation()
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        mRootView = RelativeLayout(this)
        // This uses the View overload, so the layout-id override below does not run. Later
        // setContentView(layoutResID) calls add into this root.
        setContentView(rootView)
        templateOnCreate(this)

        loadAppTotalUseTime()
    }

    override fun onResume() {
        super.onResume()
        isOnPause = false
    }

    override fun onPause() {
        super.onPause()
        isOnPause = true
    }

    /**
     * Passes null as the colour to TitleBar.create. If titleBarTransparent() is true, the bar's
     * background alpha is set to 0.
     */
    open fun titleBar(
        title: String,
        leftBtnDefaultAsBack: Boolean = true,
        isWhiteStatusStyle: Boolean = true,
        titleBarLayoutId: Int = R.id.titleBarLayout
    ): TitleBar {
        val titleBar: TitleBar = TitleBar.create(this, rootView, title, null, leftBtnDefaultAsBack)
        if (titleBarTransparent()) {
            titleBar.setTitleBarBackgroundAlpha(0)
        }
        statusBarStyle(isWhiteStatusStyle, titleBarLayoutId)
        return titleBar
    }

    /**
     * Same as the overload above, but passes titleBarColor to TitleBar.create.
     */
    open fun titleBar(
        title: String,
        titleBarColor: Int,
        leftBtnDefaultAsBack: Boolean = true,
        isWhiteStatusStyle: Boolean = true,
        titleBarLayoutId: Int = R.id.titleBarLayout
    ): TitleBar {
        val titleBar: TitleBar =
            TitleBar.create(this, rootView, title, titleBarColor, leftBtnDefaultAsBack)
        if (titleBarTransparent()) {
            titleBar.setTitleBarBackgroundAlpha(0)
        }
        statusBarStyle(isWhiteStatusStyle, titleBarLayoutId)
        return titleBar
    }

    /**@param isWhiteStatusStyle true:深色状态栏字体, false:浅色状态栏字体*/
    open fun statusBarStyle(isWhiteStatusStyle: Boolean = true, titleBarLayoutId: Int = R.id.titleBarLayout) {
        // The second argument to statusBarDarkFont is the status bar alpha ImmersionBar applies
        // when dark text is unsupported. init() must run after all settings.
        val bar = ImmersionBar.with(this, false)
        bar.titleBar(titleBarLayoutId)
        bar.keyboardEnable(keyboardEnable())
        bar.statusBarDarkFont(isWhiteStatusStyle, 0.2f)
        bar.init()
    }

    /**
     * 设置导航栏颜色和状态栏字体
     */
    open fun setStatusBarAndNavigationBarDark(
        isNavigationBarBlack: Boolean = true, //true:导航栏颜色全黑
        isLightStatusBar: Boolean = true, //true:浅色状态栏
        titleBarLayoutId: Int = R.id.titleBarLayout
    ) {
        val bar = ImmersionBar.with(this, false)
        bar.titleBar(titleBarLayoutId)
        bar.keyboardEnable(keyboardEnable())
        if (isNavigationBarBlack) {
            bar.navigationBarColor(R.color.black)//设置虚拟导航栏背景色为黑色
        } else {
            bar.navigationBarColor(R.color.white)
        }
        // Icons are the inverse of the bar colour: a black bar gets light icons and a white bar
        // gets dark icons.
        bar.navigationBarDarkIcon(!isNavigationBarBlack)
        bar.statusBarDarkFont(isLightStatusBar, 0.2f)
        bar.init()
    }

    override fun setContentView(@LayoutRes layoutResID: Int) {
        val lp = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

        // The content sits below the bar only if the bar is opaque and a titleBarLayout view
        // already exists when this runs. Otherwise the content fills the whole root.
        if (!titleBarTransparent()) {
            //默认标题栏非透明, titleBarLayout是标题栏控件id
            if (findViewById<LinearLayout>(R.id.titleBarLayout) != null) {
                lp.addRule(RelativeLayout.BELOW, R.id.titleBarLayout)
            }
        }
        // Index 0 places the content first in drawing order, so the title bar and later children
        // draw over it.
        val view: View = layoutInflater.inflate(layoutResID, null)
        rootView.addView(view, 0, lp)
    }

    val rootView: ViewGroup
        get() = mRootView

    /**@return true:悬浮Titlebar, false:非悬浮Titlebar*/
    open fun titleBarTransparent(): Boolean {
        return false
    }

    /**@return true:Keyboard enabled*/
    open fun keyboardEnable(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        templateOnDestroy(this)
    }

    val activity: FragmentActivity
        get() = this
    val context: Context
        get() = activity

    /**
     * lifecycleScope is cancelled when the activity is destroyed.
     */
    fun coroutineScope(): CoroutineScope {
        return this.lifecycleScope
    }

    /**
     * On API 26 with a translucent or floating window, every request is dropped, including those
     * from subclasses. isTranslucentOrFloating runs its reflection on each call.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        //android 8.0 透明/浮窗Activity不能固定方向
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    /**
     * Sets the private mActivityInfo's screenOrientation to UNSPECIFIED. Any reflection failure is
     * printed and returns false.
     */
    private fun fixOrientation(): Boolean {
        try {
            val field: Field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.setAccessible(true)
            val o: Any = field.get(this)
            (o as ActivityInfo).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.setAccessible(false)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Reads the internal Window styleable and passes the activity's styled attributes to
     * ActivityInfo.isTranslucentOrFloating. The finally recycles the TypedArray even if invoke
     * throws. Any failure yields false, so onCreate takes the portrait path.
     */
    private fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        try {
            val styleableRes: IntArray = Class.forName("com.android.internal.R\$styleable").getField("Window")
                .get(null) as IntArray
            val ta: TypedArray = obtainStyledAttributes(styleableRes)
            try {
                val m: Method = ActivityInfo::class.java.getMethod(
                    "isTranslucentOrFloating",
                    TypedArray::class.java
                )
                m.setAccessible(true)
                isTranslucentOrFloating = m.invoke(null, ta) as Boolean
                m.setAccessible(false)
            } finally {
                ta.recycle()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isTranslucentOrFloating
    }

    /**
     * A value already set is kept. A missing key yields 0L.
     */
    private fun loadAppTotalUseTime() {
        if (appTotalUseTime == 0L) {
            appTotalUseTime = MMKV.defaultMMKV().getLong(KEY_APP_TOTAL_USE_TIME, 0L)
        }
    }

    /**触摸任意位置关闭键盘*/
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (isPopupWindowShow) {
            return false
        }
        if (isTouchHide) {
            // On ACTION_DOWN the keyboard is hidden when needed, and the event still goes through
            // normal dispatch.
            if (ev.action == MotionEvent.ACTION_DOWN) {
                val v = currentFocus
                if (isShouldHideInput(v, ev)) {
                    // v is non-null here because isShouldHideInput returns true only for a
                    // non-null EditText.
                    CommonUtils.hideSoftInput(v!!)
                }
                return super.dispatchTouchEvent(ev)
            }
            // Other actions follow Activity.dispatchTouchEvent's own order, window first and
            // onTouchEvent as fallback, minus the down-only onUserInteraction call.
            if (window.superDispatchTouchEvent(ev)) {
                return true
            }
            return onTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares the touch against the EditText's bounds in window coordinates, with strict edges.
     * For an EditText at (40,200) sized 300x100, a touch at (100,250) returns false, while
     * (100,320) or (40,250) returns true.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }
}

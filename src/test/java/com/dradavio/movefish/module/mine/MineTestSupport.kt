package com.dradavio.movefish.module.mine

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dradavio.movefish.AppTestSupport
import com.dradavio.movefish.R
import com.dradavio.movefish.module.main.MainActivity
import com.dradavio.movefish.module.splash.SplashActivity
import com.dradavio.movefish.wxapi.WXEntryActivity
import com.teldavia.lib.SeptenaryLib
import com.teldavia.lib.common.BaseSpHelper
import com.teldavia.lib.module.login.WechatLoginActivity
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Helpers the Mine tab tests share. */
object MineTestSupport {

    private val app get() = RuntimeEnvironment.getApplication()

    fun tearDown() {
        SeptenaryLib.clearUserInfo(app)
        AppTestSupport.waitFor({ true }, 0) // the user live data's post runs before the looper is reset
        stopKoin()
    }

    fun <T : View> find(view: View, type: Class<T>, text: String? = null): T? {
        if (type.isInstance(view) && (text == null || (view as? TextView)?.text?.toString() == text)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type, text)?.let { return it }
        return null
    }

    fun click(activity: FragmentActivity, text: String) {
        val view = find(activity.window.decorView, TextView::class.java, text)!!
        (if (view.hasOnClickListeners()) view else view.parent as View).performClick()
        AppTestSupport.waitFor({ true }, 0)
    }

    /** The next activity the app starts of this class (others started meanwhile are passed over). */
    fun started(cls: Class<*>): Intent {
        var found: Intent? = null
        AppTestSupport.waitFor({
            while (found == null) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component?.className == cls.name) found = next
            }
            found != null
        }, 15000)
        return found!!
    }

    /** From the launcher through the privacy dialog to the Mine tab. */
    fun mineTab(): ActivityController<MainActivity> {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        ShadowDialog.getLatestDialog().findViewById<View>(com.teldavia.lib.R.id.tv_agree).performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, started(MainActivity::class.java)).setup()
        AppTestSupport.waitFor({ !BaseSpHelper.getRequestToken(app).isNullOrEmpty() }, 10000)
        main.get().findViewById<TabHost>(R.id.tabhost).currentTab = 3
        AppTestSupport.waitFor({ true }, 0)
        return main
    }

    /** Mine's login row, the agree tick and the WeChat button; WeChat answers through WXEntryActivity. */
    fun logIn(main: ActivityController<MainActivity>) {
        click(main.get(), "点击登录")
        val login = Robolectric.buildActivity(WechatLoginActivity::class.java, started(WechatLoginActivity::class.java)).setup().get()
        main.pause()
        login.findViewById<View>(com.teldavia.lib.R.id.iv_checkbox).performClick()
        login.findViewById<View>(com.teldavia.lib.R.id.wechatLogin).performClick()
        Robolectric.buildActivity(WXEntryActivity::class.java, started(WXEntryActivity::class.java)).setup()
        AppTestSupport.waitFor({ login.isFinishing }, 15000)
        main.resume()
        AppTestSupport.waitFor({ true }, 0)
    }
}

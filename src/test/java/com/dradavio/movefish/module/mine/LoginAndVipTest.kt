package com.dradavio.movefish.module.mine

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.dradavio.movefish.AppTestSupport
import com.dradavio.movefish.R
import com.dradavio.movefish.module.main.MainActivity
import com.dradavio.movefish.module.splash.SplashActivity
import com.dradavio.movefish.wxapi.WXEntryActivity
import com.dradavio.movefish.wxapi.WXPayEntryActivity
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.teldavia.base.arch.fragment.FragmentContainActivity
import com.teldavia.lib.SeptenaryLib
import com.teldavia.lib.common.BaseSpHelper
import com.teldavia.lib.module.login.WechatLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J20 WeChat login from the Mine tab, J21 the VIP page: order on the server, billing answers unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LoginAndVipTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        System.setProperty("wx.api", "http://127.0.0.1:" + AppTestSupport.startServer())
    }

    @After
    fun tearDown() {
        SeptenaryLib.clearUserInfo(app)
        stopKoin()
    }

    private fun <T : View> find(view: View, type: Class<T>, text: String? = null): T? {
        if (type.isInstance(view) && (text == null || (view as? TextView)?.text?.toString() == text)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type, text)?.let { return it }
        return null
    }

    private fun click(activity: FragmentActivity, text: String) {
        val view = find(activity.window.decorView, TextView::class.java, text)!!
        (if (view.hasOnClickListeners()) view else view.parent as View).performClick()
        AppTestSupport.waitFor({ true }, 0)
    }

    /** The next activity the app starts of this class (others started meanwhile are passed over). */
    private fun started(cls: Class<*>): Intent {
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
    private fun mineTab(): ActivityController<MainActivity> {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        ShadowDialog.getLatestDialog().findViewById<View>(com.teldavia.lib.R.id.tv_agree).performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, started(MainActivity::class.java)).setup()
        AppTestSupport.waitFor({ !BaseSpHelper.getRequestToken(app).isNullOrEmpty() }, 10000)
        main.get().findViewById<TabHost>(R.id.tabhost).currentTab = 3
        AppTestSupport.waitFor({ true }, 0)
        return main
    }

    /** Mine's login row, the agree tick and the WeChat button; WeChat answers through WXEntryActivity. */
    private fun logIn(main: ActivityController<MainActivity>) {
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

    @Test
    fun weChatLoginMakesAServerUserShownOnMine() {
        val main = mineTab()
        logIn(main)

        val user = SeptenaryLib.getUserInfo(app)!!
        assertTrue(user.nickName!!.startsWith("微信用户"))
        assertFalse(SeptenaryLib.userIsVip(app))
        assertTrue(find(main.get().window.decorView, TextView::class.java, user.nickName) != null)
        AppTestSupport.screenshot(main.get(), "J20-mine-logged-in")
    }

    @Test
    fun vipPayCreatesAnOrderAndUnpaidBillingLeavesTheUserNonVip() {
        val main = mineTab()
        logIn(main)
        val ordersBefore = ApiServer.orders().size
        find(main.get().findViewById(R.id.layout_vip_info), QMUIRoundButton::class.java)!!.performClick()
        val buy = Robolectric.buildActivity(FragmentContainActivity::class.java, started(FragmentContainActivity::class.java)).setup().get()
        val goods = buy.findViewById<RecyclerView>(R.id.priceRecyclerView)
        AppTestSupport.waitFor({ (goods.adapter?.itemCount ?: 0) == 3 && goods.findViewHolderForAdapterPosition(0) != null }, 15000)
        goods.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        click(buy, "微信支付")
        click(buy, "立即支付")
        Robolectric.buildActivity(WXPayEntryActivity::class.java, started(WXPayEntryActivity::class.java)).setup()
        AppTestSupport.waitFor({ ShadowToast.getTextOfLatestToast() == "购买失败，请稍后再试" }, 15000)

        click(buy, "支付宝支付")
        ShadowToast.reset()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the pay button's click throttle
        click(buy, "立即支付")
        AppTestSupport.waitFor({ ShadowToast.getTextOfLatestToast() == "购买失败，请稍后再试" }, 15000)

        val orders = ApiServer.orders().drop(ordersBefore)
        assertEquals(listOf(1, 1), orders.map { it.get("memberId").asInt })
        assertEquals(listOf(2, 1), orders.map { it.get("payMethod").asInt })
        assertTrue(orders.all { it.get("status").asInt == 0 })
        assertFalse(SeptenaryLib.userIsVip(app))
        assertFalse(buy.isFinishing)
        AppTestSupport.screenshot(buy, "J21-vip-unpaid")
    }
}

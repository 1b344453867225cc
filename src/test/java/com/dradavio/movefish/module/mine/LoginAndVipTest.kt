package com.dradavio.movefish.module.mine

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.dradavio.movefish.AppTestSupport
import com.dradavio.movefish.R
import com.dradavio.movefish.module.mine.MineTestSupport.click
import com.dradavio.movefish.module.mine.MineTestSupport.find
import com.dradavio.movefish.module.mine.MineTestSupport.logIn
import com.dradavio.movefish.module.mine.MineTestSupport.mineTab
import com.dradavio.movefish.module.mine.MineTestSupport.started
import com.dradavio.movefish.wxapi.WXPayEntryActivity
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.teldavia.base.arch.fragment.FragmentContainActivity
import com.teldavia.lib.SeptenaryLib
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** WeChat login from the Mine tab, the VIP page: order on the server, billing answers unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LoginAndVipTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        System.setProperty("wx.api", "http://127.0.0.1:" + AppTestSupport.startServer())
    }

    @After
    fun tearDown() = MineTestSupport.tearDown()

    @Test
    fun weChatLoginMakesAServerUserShownOnMine() {
        val main = mineTab()
        logIn(main)

        val user = SeptenaryLib.getUserInfo(app)!!
        assertTrue(user.nickName!!.startsWith("微信用户"))
        assertFalse(SeptenaryLib.userIsVip(app))
        assertTrue(find(main.get().window.decorView, TextView::class.java, user.nickName) != null)
        AppTestSupport.screenshot(main.get(), "mine-logged-in")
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
        AppTestSupport.screenshot(buy, "vip-unpaid")
    }
}

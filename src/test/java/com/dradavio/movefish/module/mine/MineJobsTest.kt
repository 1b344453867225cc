package com.dradavio.movefish.module.mine

import android.content.ClipboardManager
import android.os.Looper
import android.content.Context
import android.provider.Settings
import android.view.View
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import apiserver.ApiServer
import com.dradavio.movefish.AppTestSupport
import com.dradavio.movefish.R
import com.dradavio.movefish.module.main.MainActivity
import com.dradavio.movefish.module.mine.MineTestSupport.find
import com.dradavio.movefish.module.mine.MineTestSupport.mineTab
import com.dradavio.movefish.module.mine.MineTestSupport.started
import com.dradavio.movefish.module.splash.SplashActivity
import com.dradavio.movefish.module.splash.UninstallRetainActivity
import com.dradavio.movefish.wxapi.WXEntryActivity
import com.qmuiteam.qmui.widget.QMUITopBar
import com.teldavia.base.arch.fragment.FragmentContainActivity
import com.teldavia.lib.SeptenaryLib
import com.teldavia.lib.common.BaseSpHelper
import com.teldavia.lib.module.login.WechatLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The Mine tab's help pages, feedback, contact, account, version rows and the uninstall-retention screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MineJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        System.setProperty("wx.api", "http://127.0.0.1:" + AppTestSupport.startServer())
    }

    @After
    fun tearDown() = MineTestSupport.tearDown()

    /** Taps the shown text, or the nearest row around it that takes clicks. */
    private fun click(root: View, text: String) {
        var view: View = find(root, TextView::class.java, text) ?: throw AssertionError("no '$text' shown")
        while (!view.hasOnClickListeners()) view = view.parent as View
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // past the rows' click throttle
        view.performClick()
        AppTestSupport.waitFor({ true }, 0)
    }

    /** The screen IntentStarter opened in a FragmentContainActivity, checked to hold the named fragment. */
    private fun screen(fragment: String): FragmentContainActivity {
        val intent = started(FragmentContainActivity::class.java)
        assertEquals(fragment, intent.getStringExtra("INTENT_FRAGMENT_NAME")?.substringAfterLast('.'))
        return Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
    }

    private fun root(main: ActivityController<MainActivity>) = main.get().window.decorView

    @Test
    fun helpOpensPrivacyPolicyAndUserAgreementFromTheServer() {
        val main = mineTab()
        click(root(main), "帮助")
        val help = screen("HelpFragment")
        for ((row, page) in listOf("隐私政策" to "/page/privacy.html", "用户协议" to "/page/user.html")) {
            click(help.window.decorView, row)
            val web = screen("WebPageFragment")
            val webView = find(web.window.decorView, WebView::class.java)!!
            val url = shadowOf(webView).lastLoadedUrl
            assertTrue(url, url.startsWith("http://127.0.0.1:") && url.endsWith(page))
            assertEquals(row, find(web.window.decorView, QMUITopBar::class.java)!!.title)
            // a link within the page's host stays in the view, where the native bridge is; an outside one leaves it
            val client = shadowOf(webView).webViewClient
            assertFalse(client.shouldOverrideUrlLoading(webView, request(url.replace(page, "/page/other.html"))))
            assertTrue(client.shouldOverrideUrlLoading(webView, request("https://example.com/")))
            assertEquals("https://example.com/", shadowOf(web).nextStartedActivity.dataString)
        }
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun feedbackIsRefusedWhenEmptyThenStoredOnTheServer() {
        val main = mineTab()
        click(root(main), "意见反馈")
        val feedback = screen("FeedbackFragment")
        click(feedback.window.decorView, "提交")
        assertEquals("反馈内容不能为空~", ShadowToast.getTextOfLatestToast())
        assertTrue(ApiServer.records(ApiServer.FEEDBACK).isEmpty())

        feedback.findViewById<EditText>(com.teldavia.lib.R.id.edit_cont).setText("壁纸加载太慢")
        feedback.findViewById<EditText>(com.teldavia.lib.R.id.edit_phone).setText("13800000000")
        click(feedback.window.decorView, "提交")
        AppTestSupport.waitFor({ feedback.isFinishing }, 15000)
        assertEquals("提交成功，感谢您的反馈~", ShadowToast.getTextOfLatestToast())
        val stored = ApiServer.records(ApiServer.FEEDBACK).single()
        assertEquals("壁纸加载太慢", stored.get("content").asString)
        assertEquals("13800000000", stored.get("tel").asString)
    }

    @Test
    fun contactCopiesTheEmailAndVersionRowToasts() {
        val main = mineTab()
        click(root(main), "联系我们")
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("contact1@mail.example", clip.getItemAt(0).text.toString())
        assertEquals("已复制邮箱地址", ShadowToast.getTextOfLatestToast())

        // the version row shows the manifest's versionName
        assertTrue(find(root(main), TextView::class.java, "V1.0.0")!!.isShown)
        click(root(main), "版本更新")
        assertEquals("当前版本已是最新版本~", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun accountManagementNeedsLoginThenLogoutAndCancelClearTheUser() {
        val main = mineTab()
        click(root(main), "账号管理")
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).peekNextStartedActivity())

        for ((row, confirm) in listOf("退出登录" to "退出", "注销账号" to "注销")) {
            // the program's own login path: Mine's login row, the agree tick, WeChat answering through WXEntryActivity
            click(root(main), "点击登录")
            val login = Robolectric.buildActivity(WechatLoginActivity::class.java, started(WechatLoginActivity::class.java)).setup().get()
            main.pause()
            login.findViewById<View>(com.teldavia.lib.R.id.iv_checkbox).performClick()
            login.findViewById<View>(com.teldavia.lib.R.id.wechatLogin).performClick()
            Robolectric.buildActivity(WXEntryActivity::class.java, started(WXEntryActivity::class.java)).setup()
            AppTestSupport.waitFor({ login.isFinishing }, 15000)
            main.resume()
            assertNotNull(SeptenaryLib.getUserInfo(app))

            click(root(main), "账号管理")
            val account = screen("AccountManageFragment")
            main.pause()
            click(account.window.decorView, row)
            click(ShadowDialog.getLatestDialog().window!!.decorView, confirm)
            AppTestSupport.waitFor({ !BaseSpHelper.getRequestToken(app).isNullOrEmpty() }, 10000)
            assertNull(SeptenaryLib.getUserInfo(app))
            account.finish()
            main.resume()
            AppTestSupport.waitFor({ true }, 0)
            assertNotNull(find(root(main), TextView::class.java, "点击登录"))
        }
    }

    @Test
    fun uninstallRetentionButtonsLeadToVipFeedbackSplashAndAppDetails() {
        val retain = Robolectric.buildActivity(UninstallRetainActivity::class.java).setup().get()
        val opens = mapOf(R.id.btn_remove_ad to "BuyFragment", R.id.btn_product_question to "FeedbackFragment",
            R.id.btn_other_question_fk to "FeedbackFragment")
        for ((button, fragment) in opens) {
            retain.findViewById<View>(button).performClick()
            assertEquals(fragment, shadowOf(app).nextStartedActivity.getStringExtra("INTENT_FRAGMENT_NAME")!!.substringAfterLast('.'))
        }

        retain.findViewById<View>(R.id.tv_go_on).performClick()
        val details = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        assertEquals("package:" + app.packageName, details.dataString)

        retain.findViewById<View>(R.id.tv_quit).performClick()
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(retain.isFinishing)
        AppTestSupport.waitFor({ ApiServer.records(ApiServer.MEMBER_ADD_SAVE).size == 6 }, 10000)
        val logged = ApiServer.records(ApiServer.MEMBER_ADD_SAVE).map { it.get("behaviorDescription").asString }.toSet()
        assertEquals(setOf("进入卸载页面", "点击了免广告", "点击了产品功能问题反馈", "点击了其他问题反馈", "点击了继续卸载", "点击了暂不卸载"), logged)
    }
}

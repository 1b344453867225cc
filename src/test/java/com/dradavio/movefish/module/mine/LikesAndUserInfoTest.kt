package com.dradavio.movefish.module.mine

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dradavio.movefish.AppTestSupport
import com.dradavio.movefish.R
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.data.net.MainApi
import com.dradavio.movefish.module.home.center.detail.UserVideoDetailFragment
import com.dradavio.movefish.module.main.MainActivity
import com.dradavio.movefish.module.mine.center.UserInfoFragment
import com.dradavio.movefish.module.mine.like.MyLikeVideoListFragment
import com.dradavio.movefish.module.splash.SplashActivity
import com.dradavio.movefish.wxapi.WXEntryActivity
import com.teldavia.base.arch.fragment.FragmentContainActivity
import com.teldavia.lib.SeptenaryLib
import com.teldavia.lib.common.BaseSpHelper
import com.teldavia.lib.module.login.WechatLoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** J22 the My likes list and its detail, J23 the user info screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LikesAndUserInfoTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        System.setProperty("wx.api", "http://127.0.0.1:" + AppTestSupport.startServer())
    }

    @After
    fun tearDown() {
        SeptenaryLib.clearUserInfo(app)
        AppTestSupport.waitFor({ true }, 0) // the user live data's post runs before the looper is reset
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

    /** From the launcher through the privacy dialog to the Mine tab, then logged in through WeChat. */
    private fun loggedInMine(): ActivityController<MainActivity> {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        ShadowDialog.getLatestDialog().findViewById<View>(com.teldavia.lib.R.id.tv_agree).performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, started(MainActivity::class.java)).setup()
        AppTestSupport.waitFor({ !BaseSpHelper.getRequestToken(app).isNullOrEmpty() }, 10000)
        main.get().findViewById<TabHost>(R.id.tabhost).currentTab = 3
        AppTestSupport.waitFor({ true }, 0)
        click(main.get(), "点击登录")
        val login = Robolectric.buildActivity(WechatLoginActivity::class.java, started(WechatLoginActivity::class.java)).setup().get()
        main.pause()
        login.findViewById<View>(com.teldavia.lib.R.id.iv_checkbox).performClick()
        login.findViewById<View>(com.teldavia.lib.R.id.wechatLogin).performClick()
        Robolectric.buildActivity(WXEntryActivity::class.java, started(WXEntryActivity::class.java)).setup()
        AppTestSupport.waitFor({ login.isFinishing }, 15000)
        main.resume()
        AppTestSupport.waitFor({ true }, 0)
        return main
    }

    private fun screen(fragment: Class<*>): FragmentActivity {
        val intent = started(FragmentContainActivity::class.java)
        assertEquals(fragment.name, intent.getStringExtra("INTENT_FRAGMENT_NAME"))
        return Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
    }

    @Test
    fun likedVideoIsListedAndOpensItsDetail() {
        val main = loggedInMine()
        runBlocking { GlobalContext.get().get<MainApi>().addCollectVideo(3) }

        click(main.get(), "我的喜欢")
        val likes = screen(MyLikeVideoListFragment::class.java)
        val list = likes.findViewById<RecyclerView>(R.id.recyclerView)
        AppTestSupport.waitFor({ list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }, 15000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val detail = started(FragmentContainActivity::class.java)
        assertEquals(UserVideoDetailFragment::class.java.name, detail.getStringExtra("INTENT_FRAGMENT_NAME"))
        val bean = detail.getParcelableExtra<VideoBean>("intent_wxskin_video_bean")!!
        assertEquals("动态视频3", bean.name)
        assertEquals(1, bean.isCollect)
    }

    @Test
    fun userInfoShowsTheLoggedInUser() {
        val main = loggedInMine()
        val user = SeptenaryLib.getUserInfo(app)!!
        click(main.get(), "个人信息")
        val info = screen(UserInfoFragment::class.java)
        AppTestSupport.waitFor({ true }, 0)
        assertNotNull(find(info.window.decorView, TextView::class.java, user.nickName))
        AppTestSupport.screenshot(info, "J23-user-info")
    }
}

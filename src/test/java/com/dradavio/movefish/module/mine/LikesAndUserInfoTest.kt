package com.dradavio.movefish.module.mine

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dradavio.movefish.AppTestSupport
import com.dradavio.movefish.R
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.data.net.MainApi
import com.dradavio.movefish.module.home.center.detail.UserVideoDetailFragment
import com.dradavio.movefish.module.main.MainActivity
import com.dradavio.movefish.module.mine.MineTestSupport.click
import com.dradavio.movefish.module.mine.MineTestSupport.find
import com.dradavio.movefish.module.mine.MineTestSupport.logIn
import com.dradavio.movefish.module.mine.MineTestSupport.mineTab
import com.dradavio.movefish.module.mine.MineTestSupport.started
import com.dradavio.movefish.module.mine.center.UserInfoFragment
import com.dradavio.movefish.module.mine.like.MyLikeVideoListFragment
import com.teldavia.base.arch.fragment.FragmentContainActivity
import com.teldavia.lib.SeptenaryLib
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The My likes list and its detail, the user info screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LikesAndUserInfoTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        System.setProperty("wx.api", "http://127.0.0.1:" + AppTestSupport.startServer())
    }

    @After
    fun tearDown() = MineTestSupport.tearDown()

    /** From the launcher through the privacy dialog to the Mine tab, then logged in through WeChat. */
    private fun loggedInMine(): ActivityController<MainActivity> = mineTab().also { logIn(it) }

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
        AppTestSupport.screenshot(info, "user-info")
    }
}

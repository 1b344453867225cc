package com.dradavio.movefish.module.home

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dradavio.movefish.AppTestSupport
import com.dradavio.movefish.R
import com.dradavio.movefish.data.db.CallshowDataBase
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.module.home.center.UserCenterFragment
import com.dradavio.movefish.module.home.center.detail.UserVideoDetailFragment
import com.dradavio.movefish.module.home.center.list.UserCenterVideoListViewModel
import com.dradavio.movefish.data.net.MainApi
import com.dradavio.movefish.module.mine.vip.BuyFragment
import com.dradavio.movefish.service.VideoWallpaper
import com.teldavia.base.arch.fragment.FragmentContainActivity
import com.teldavia.base.arch.list.adapter.CommonAdapter
import com.teldavia.lib.SeptenaryApplication
import com.teldavia.lib.common.BaseSpHelper
import com.teldavia.lib.utils.AdOptionUtils
import com.teldavia.lib.data.bean.LoginResp
import com.teldavia.lib.module.login.WechatLoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import xyz.doikki.videoplayer.player.BaseVideoView
import java.io.File

/** The home feed with autoplay, likes, creator pages, share, live wallpaper and call show behind the gates, reward unlock. */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        AppTestSupport.startServer()
        // the signed-in user and FileProvider's roots are kept in statics across tests
        BaseSpHelper.logout(app)
        AppTestSupport.waitFor({ true }, 0)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun open(fragment: Class<*>, intent: Intent? = null): FragmentActivity =
        Robolectric.buildActivity(FragmentContainActivity::class.java,
            intent ?: Intent(app, FragmentContainActivity::class.java)
                .putExtra("INTENT_FRAGMENT_NAME", fragment.name)).setup().get()

    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view) && view.isShown) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    private fun waitForItems(activity: FragmentActivity): RecyclerView {
        var list: RecyclerView? = null
        AppTestSupport.waitFor({
            list = find(activity.window.decorView, RecyclerView::class.java)
            (list?.adapter?.itemCount ?: 0) > 0 && list?.findViewHolderForAdapterPosition(0) != null
        }, 15000)
        return list!!
    }

    private fun playingUrl(page: View): String? {
        val player = find(page.findViewById<View>(R.id.fl_video_container)!!, BaseVideoView::class.java) ?: return null
        return BaseVideoView::class.java.getDeclaredField("mUrl").apply { isAccessible = true }.get(player) as String?
    }

    /** The app config hands out the session token that likes need. */
    private fun session() {
        (app as SeptenaryApplication).afterAgreePolicy { }
        AppTestSupport.waitFor({ !BaseSpHelper.getRequestToken(app).isNullOrEmpty() }, 10000)
    }

    private fun member() {
        BaseSpHelper.setUser(app, LoginResp(nickName = "m", memberStatus = 1, mStatus = true))
        AppTestSupport.waitFor({ true }, 0)
    }

    private fun clickInDialog(activity: FragmentActivity, id: Int) {
        fun dialogs() = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<DialogFragment>()
        AppTestSupport.waitFor({ dialogs().isNotEmpty() }, 5000)
        dialogs().last().dialog!!.findViewById<View>(id)!!.performClick()
    }

    @Test
    fun feedPlaysTheSnappedItemAndLikesRoundTrip() {
        session()
        // a configured scroll-ad interval of 0 falls back to every fifth video
        AdOptionUtils.mAdOptionInfo!!.functionSwitch!!.first { it.switchName == "inters_ad_home_scroll" }.sign = 0
        val home = open(HomeFragment::class.java)
        val feed = waitForItems(home)
        @Suppress("UNCHECKED_CAST")
        val adapter = feed.adapter as CommonAdapter<VideoBean>
        assertEquals(12, adapter.currentList.size)
        val first = feed.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(playingUrl(first)!!.endsWith("r1.mp4"))
        // the music name scrolls as a marquee
        assertEquals(TextUtils.TruncateAt.MARQUEE, first.findViewById<TextView>(R.id.mtv_music_name)!!.ellipsize)

        // a swipe that comes to rest on the next page plays that page
        feed.scrollToPosition(1)
        AppTestSupport.waitFor({ feed.findViewHolderForAdapterPosition(1) != null }, 5000)
        val fragment = home.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        fragment.onScrollStateChanged(feed, RecyclerView.SCROLL_STATE_IDLE)
        assertEquals(1, fragment.mCurrentPosition)
        assertTrue(playingUrl(feed.findViewHolderForAdapterPosition(1)!!.itemView)!!
            .endsWith(adapter.currentList[1].url!!.substringAfterLast('/')))

        // like, then unlike
        val page = feed.findViewHolderForAdapterPosition(1)!!.itemView
        page.findViewById<View>(R.id.tv_video_like_num)!!.performClick()
        AppTestSupport.waitFor({ adapter.currentList[1].isCollect == 1 }, 10000)
        page.findViewById<View>(R.id.tv_video_like_num)!!.performClick()
        AppTestSupport.waitFor({ adapter.currentList[1].isCollect == 0 }, 10000)
    }

    @Test
    fun creatorPageGridOpensTheDetail() {
        val home = open(HomeFragment::class.java)
        val feed = waitForItems(home)
        feed.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_author_photo)!!.performClick()
        val center = shadowOf(home).nextStartedActivity
        assertEquals(UserCenterFragment::class.java.name, center.getStringExtra("INTENT_FRAGMENT_NAME"))

        val creator = open(UserCenterFragment::class.java, center)
        val grid = waitForItems(creator)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shadowOf(creator).nextStartedActivity
        assertEquals(UserVideoDetailFragment::class.java.name, detail.getStringExtra("INTENT_FRAGMENT_NAME"))
        // the player stays preparing: the fake media never completes
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, -1) }
        val shown = open(UserVideoDetailFragment::class.java, detail)
        AppTestSupport.waitFor({ find(shown.findViewById<View>(R.id.video_container)!!, BaseVideoView::class.java) != null }, 5000)
    }

    @Test
    fun shareAndLiveWallpaperAreForMembers() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val home = open(HomeFragment::class.java)
        val feed = waitForItems(home)
        val page = feed.findViewHolderForAdapterPosition(0)!!.itemView

        // a visitor is sent to the login first
        page.findViewById<View>(R.id.tv_share)!!.performClick()
        assertEquals(WechatLoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        member()
        page.findViewById<View>(R.id.tv_share)!!.performClick()
        AppTestSupport.waitFor({ shadowOf(home).peekNextStartedActivity() != null }, 10000)
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"), send.component)
        assertEquals("com.dradavio.movefish.provider", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)

        // set live wallpaper: type dialog, download, picker for VideoWallpaper, success
        home.findViewById<View>(R.id.tv_set_wallpaper)!!.performClick()
        clickInDialog(home, R.id.btn_set_wallpaper)
        AppTestSupport.waitFor({ shadowOf(home).peekNextStartedActivityForResult() != null }, 10000)
        val picker = shadowOf(home).nextStartedActivityForResult
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.intent.action)
        assertEquals(ComponentName(app, VideoWallpaper::class.java),
            picker.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        val saved = app.getSharedPreferences("key_video_wallpaper_sp", Context.MODE_PRIVATE).getString("key_video_path", "")!!
        assertTrue(saved.endsWith("r1.mp4") && File(saved).length() > 0)
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, null)
        AppTestSupport.waitFor({ true }, 0)
        assertEquals("设置壁纸成功", ShadowToast.getTextOfLatestToast())
        assertTrue(!VideoWallpaper.isPreview)
    }

    @Test
    fun leavingTheVipPageUnpaidUnlocksOneShareByRewardAd() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        BaseSpHelper.setUser(app, LoginResp(nickName = "u", memberStatus = 0, mStatus = false))
        val home = open(HomeFragment::class.java)
        val feed = waitForItems(home)
        val share = feed.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_share)!!
        share.performClick()
        val buy = shadowOf(home).nextStartedActivity
        assertEquals(BuyFragment::class.java.name, buy.getStringExtra("INTENT_FRAGMENT_NAME"))

        val vip = Robolectric.buildActivity(FragmentContainActivity::class.java, buy).setup()
        vip.get().onBackPressed()
        val fragment = home.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        AppTestSupport.waitFor({ fragment.mViewModel.mVideoFreeUnlock }, 10000)

        share.performClick()
        assertTrue(!fragment.mViewModel.mVideoFreeUnlock)
        AppTestSupport.waitFor({ shadowOf(home).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }, 10000)
    }

    @Test
    fun setCallShowSelectsTheCurrentVideo() {
        shadowOf(app).grantPermissions(Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG,
            Manifest.permission.CALL_PHONE)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        member()
        val home = open(HomeFragment::class.java)
        waitForItems(home)
        home.findViewById<View>(R.id.tv_set_other)!!.performClick()
        clickInDialog(home, R.id.tv_menu_03)
        AppTestSupport.waitFor({ runBlocking { CallshowDataBase.getDataBase().callshowDao.getSelectCallshow(true) } != null }, 10000)
        assertEquals(1, runBlocking { CallshowDataBase.getDataBase().callshowDao.getSelectCallshow(true) }!!.id)
    }

    @Test
    fun creatorPageWithoutUserLoadsNothing() {
        val model = UserCenterVideoListViewModel(app, GlobalContext.get().get<MainApi>(), android.os.Bundle())
        assertTrue(runBlocking { model.loadList() }.isEmpty())
        assertEquals(0, model.pageIndex)
    }
}

package com.dradavio.movefish.module.wallpaper

import android.Manifest
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dradavio.movefish.AppTestSupport
import com.dradavio.movefish.R
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.module.wallpaper.detail.WallpaperDetailFragment
import com.dradavio.movefish.service.VideoWallpaper
import com.teldavia.base.arch.fragment.FragmentContainActivity
import com.teldavia.lib.common.BaseSpHelper
import com.teldavia.lib.data.bean.LoginResp
import com.teldavia.lib.module.login.WechatLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

/** Live categories and list, the detail pager behind the login, and the live-wallpaper engine. */
@RunWith(RobolectricTestRunner::class)
class WallpaperScreensTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        AppTestSupport.startServer()
        // the signed-in user and FileProvider's roots are kept in statics across tests
        BaseSpHelper.logout(app)
        AppTestSupport.waitFor({ true }, 0)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun <T : View> find(view: View, type: Class<T>, id: Int): T? {
        if (type.isInstance(view) && view.isShown && view.id == id) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type, id)?.let { return it }
        return null
    }

    private fun waitForList(activity: FragmentActivity, id: Int = R.id.recyclerView): RecyclerView {
        var list: RecyclerView? = null
        AppTestSupport.waitFor({
            list = find(activity.window.decorView, RecyclerView::class.java, id)
            (list?.adapter?.itemCount ?: 0) > 0 && list?.findViewHolderForAdapterPosition(0) != null
        }, 15000)
        return list!!
    }

    private fun clickInDialog(activity: FragmentActivity, id: Int) {
        fun dialogs() = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<DialogFragment>()
        AppTestSupport.waitFor({ dialogs().isNotEmpty() }, 5000)
        dialogs().last().dialog!!.findViewById<View>(id)!!.performClick()
    }

    @Test
    fun liveCategoriesListAndDetailBehindTheLogin() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val tab = Robolectric.buildActivity(FragmentContainActivity::class.java,
            Intent(app, FragmentContainActivity::class.java)
                .putExtra("INTENT_FRAGMENT_NAME", WallpaperManageFragment::class.java.name)).setup().get()
        val chips = waitForList(tab, R.id.categoryRecyclerView)
        assertEquals(2, chips.adapter!!.itemCount)
        val grid = waitForList(tab)
        // a category picked while another one's list is still loading wins over that load
        chips.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(300)
        chips.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val tapped = System.currentTimeMillis()
        AppTestSupport.waitFor({ System.currentTimeMillis() - tapped > 3000 }, 5000)
        @Suppress("UNCHECKED_CAST")
        val shown = (grid.adapter as ListAdapter<VideoBean, *>).currentList
        assertTrue(shown.isNotEmpty() && shown.all { it.id!! % 2 == 1 })
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val open = shadowOf(tab).nextStartedActivity
        assertEquals(WallpaperDetailFragment::class.java.name, open.getStringExtra("INTENT_FRAGMENT_NAME"))

        val detail = Robolectric.buildActivity(FragmentContainActivity::class.java, open).setup().get()
        val pager = waitForList(detail)
        // a page that comes to rest before the app config (and its ad interval) has loaded
        (detail.supportFragmentManager.fragments.first { it is WallpaperDetailFragment } as WallpaperDetailFragment)
            .onScrollStateChanged(pager, RecyclerView.SCROLL_STATE_IDLE)
        val page = pager.findViewHolderForAdapterPosition(0)!!.itemView
        // a visitor who taps "set wallpaper" is sent to the login
        page.findViewById<View>(R.id.btn_set_wallpaper)!!.performClick()
        AppTestSupport.waitFor({ shadowOf(detail).peekNextStartedActivity() != null }, 5000)
        assertEquals(WechatLoginActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    @Test
    fun engineLoopsTheSavedFileWhileShown() {
        val saved = File(app.filesDir, "r1.mp4").apply { writeBytes(ByteArray(16)) }.path
        app.getSharedPreferences(VideoWallpaper.KEY_VIDEO_WALLPAPER_SP, Context.MODE_PRIVATE).edit()
            .putString(VideoWallpaper.KEY_VIDEO_PATH, saved).commit()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val service = Robolectric.setupService(VideoWallpaper::class.java)
        val engine = service.onCreateEngine()
        val holder = android.view.SurfaceView(app).holder
        engine.onCreate(holder)
        engine.onVisibilityChanged(true)
        AppTestSupport.waitFor({ true }, 0)
        val player = engine.javaClass.getDeclaredField("mMediaPlayer").apply { isAccessible = true }.get(engine) as android.media.MediaPlayer
        assertNotNull(player)
        assertEquals(org.robolectric.shadows.util.DataSource.toDataSource(saved), shadowOf(player).dataSource)
        assertTrue("state " + shadowOf(player).state, player.isPlaying && player.isLooping)
        engine.onVisibilityChanged(false)
        assertEquals(null, engine.javaClass.getDeclaredField("mMediaPlayer").apply { isAccessible = true }.get(engine))
    }
}

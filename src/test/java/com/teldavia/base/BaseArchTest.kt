package com.teldavia.base

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import apiserver.ApiServer
import com.dradavio.movefish.AppTestSupport
import com.dradavio.movefish.module.wallpaper.detail.WallpaperDetailFragment
import com.dradavio.movefish.module.wallpaper.list.WallpaperListFragment
import com.teldavia.base.arch.fragment.FragmentContainActivity
import com.teldavia.lib.module.web.WebPageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** com.teldavia.base: IntentStarter into FragmentContainActivity, BaseListFragment paging and states, item clicks. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BaseArchTest {
    private var port = 0

    @Before
    fun server() {
        port = AppTestSupport.startServer()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun launch(intent: Intent): FragmentActivity =
        Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()

    /** The wallpaper list page as WallpaperManageFragment makes it, hosted alone. */
    private fun wallpaperList(categoryId: String): FragmentActivity = launch(
        Intent(RuntimeEnvironment.getApplication(), FragmentContainActivity::class.java)
            .putExtra("INTENT_FRAGMENT_NAME", WallpaperListFragment::class.java.name)
            .putExtra("intent_resources_category_id", categoryId)
            .putExtra("intent_wallpaper_islive", false)
    )

    private fun FragmentActivity.list(): RecyclerView = findViewById(R.id.recyclerView)

    private fun RecyclerView.scrollToEnd() {
        smoothScrollToPosition(adapter!!.itemCount - 1)
        AppTestSupport.waitFor({ scrollState == RecyclerView.SCROLL_STATE_IDLE }, 5000)
    }

    private fun RecyclerView.footerText(): String? {
        val holder = findViewHolderForAdapterPosition(adapter!!.itemCount - 1) ?: return null
        return holder.itemView.findViewById<TextView>(R.id.tv_load_more)?.text?.toString()
    }

    @Test
    fun startFragmentOpensFragmentContainActivityWithArguments() {
        val app = RuntimeEnvironment.getApplication()
        val url = "http://127.0.0.1:$port/page/privacy.html"
        WebPageFragment.start(app, url, "隐私政策")

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FragmentContainActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        val fragment = launch(intent).supportFragmentManager.findFragmentById(R.id.appRootView)!!
        assertTrue(fragment is WebPageFragment)
        assertEquals(url, fragment.requireArguments().getString("url"))
        assertEquals("隐私政策", fragment.requireArguments().getString("title"))
        val webView = fragment.requireView().findViewById<android.webkit.WebView>(com.teldavia.lib.R.id.webview)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun listLoadsPagesAndShowsLoadMoreEmptyAndErrorStates() {
        // category 4 holds 17 wallpapers: a page of 12, then 5, then nothing
        val list = wallpaperList("4").list()
        AppTestSupport.waitFor({ list.adapter!!.itemCount == 12 }, 15000)

        ApiServer.stop()
        list.scrollToEnd()
        AppTestSupport.waitFor({ list.footerText() == "加载失败，点击重试" }, 15000)

        ApiServer.start(port)
        list.findViewHolderForAdapterPosition(12)!!.itemView.performClick()
        AppTestSupport.waitFor({ list.adapter!!.itemCount == 17 }, 15000)

        list.scrollToEnd()
        AppTestSupport.waitFor({ list.footerText() == "没有更多了" }, 15000)
        assertEquals(18, list.adapter!!.itemCount)

        // a pull to refresh keeps its spinner until the first page is back
        val pull = (list.parent as SwipeRefreshLayout).apply { isRefreshing = true }
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(pull)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(pull.isRefreshing)
        AppTestSupport.waitFor({ !pull.isRefreshing }, 15000)
        assertEquals(12, (list.adapter as ListAdapter<*, *>).currentList.size)

        // a category without wallpapers shows the empty page
        val empty = wallpaperList("999")
        val emptyText = empty.getString(R.string.base_state_empty)
        AppTestSupport.waitFor({ empty.findViewById<TextView>(R.id.base_state_msg)?.text?.toString() == emptyText }, 15000)
        assertEquals(0, empty.list().adapter!!.itemCount)
    }

    @Test
    fun itemClickReachesTheListFragment() {
        val activity = wallpaperList("5")
        val list = activity.list()
        AppTestSupport.waitFor({ list.findViewHolderForAdapterPosition(2) != null }, 15000)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WallpaperDetailFragment::class.java.name, next.getStringExtra("INTENT_FRAGMENT_NAME"))
        assertEquals(2, next.getIntExtra("intent_wallpaper_position", -1))
        assertEquals("5", next.getStringExtra("intent_wallpaper_category_id"))
    }

    @Test
    fun weChatBindingMapperNamesThePropertiesOfItsBR() {
        val mapper = com.teldavia.wechatloginpay.DataBinderMapperImpl()
        assertEquals("page", mapper.convertBrIdToString(com.teldavia.wechatloginpay.BR.page))
    }
}

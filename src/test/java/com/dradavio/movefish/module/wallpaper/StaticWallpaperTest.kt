package com.dradavio.movefish.module.wallpaper

import android.Manifest
import android.app.WallpaperManager
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dradavio.movefish.AppTestSupport
import com.dradavio.movefish.R
import com.dradavio.movefish.WallpaperManagerShadow
import com.dradavio.movefish.module.wallpaper.list.WallpaperListFragment
import com.teldavia.base.arch.fragment.FragmentContainActivity
import com.teldavia.lib.common.BaseSpHelper
import com.teldavia.lib.data.bean.LoginResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A member sets a static wallpaper from the detail as home, lock or both. */
@RunWith(RobolectricTestRunner::class)
class StaticWallpaperTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        AppTestSupport.startServer()
        AppTestSupport.waitFor({ true }, 0)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun firstItem(list: () -> RecyclerView?): View {
        AppTestSupport.waitFor({ list()?.findViewHolderForAdapterPosition(0) != null }, 15000)
        return list()!!.findViewHolderForAdapterPosition(0)!!.itemView
    }

    private fun clickInDialog(activity: FragmentActivity, id: Int) {
        fun dialogs() = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }
        AppTestSupport.waitFor({ dialogs().isNotEmpty() }, 5000)
        dialogs().last().dialog!!.findViewById<View>(id)!!.performClick()
    }

    @Test
    fun memberSetsTheStaticWallpaperAsHomeLockOrBoth() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        BaseSpHelper.setUser(app, LoginResp(nickName = "m", memberStatus = 1, mStatus = true))
        val tab = Robolectric.buildActivity(FragmentContainActivity::class.java,
            Intent(app, FragmentContainActivity::class.java)
                .putExtra("INTENT_FRAGMENT_NAME", WallpaperManageFragment::class.java.name)).setup().get()
        AppTestSupport.waitFor({ (tab.findViewById<ViewPager2>(R.id.vp_content)?.adapter?.itemCount ?: 0) > 1 }, 15000)
        tab.findViewById<ViewPager2>(R.id.vp_content)!!.currentItem = 1
        val static = {
            tab.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<WallpaperListFragment>()
                .firstOrNull { !it.requireArguments().getBoolean("intent_wallpaper_islive") && it.view != null }
                ?.requireView()?.findViewById<RecyclerView>(R.id.recyclerView)
        }
        firstItem(static).performClick()
        val detail = Robolectric.buildActivity(FragmentContainActivity::class.java, shadowOf(tab).nextStartedActivity).setup().get()
        val page = firstItem { detail.findViewById(R.id.recyclerView) }

        // the dialog's options: both, home only, lock only
        val chosen = listOf(R.id.ll_set_02 to WallpaperManager.FLAG_SYSTEM, R.id.ll_set_03 to WallpaperManager.FLAG_LOCK,
            R.id.ll_set_01 to (WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK))
        for ((option, which) in chosen) {
            WallpaperManagerShadow.set.clear()
            page.findViewById<View>(R.id.btn_set_wallpaper)!!.performClick()
            clickInDialog(detail, option)
            clickInDialog(detail, R.id.btn_set_wallpaper)
            AppTestSupport.waitFor({ WallpaperManagerShadow.set.isNotEmpty() }, 10000)
            assertEquals(which, WallpaperManagerShadow.set.single().which)
            assertEquals(8, WallpaperManagerShadow.set.single().bitmap.width)
        }
    }
}

package com.dradavio.movefish.module.call

import android.Manifest
import android.app.AppOpsManager
import android.content.Intent
import android.os.PowerManager
import android.os.Process
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dradavio.movefish.AppTestSupport
import com.dradavio.movefish.MyApplication
import com.dradavio.movefish.R
import com.dradavio.movefish.data.db.CallshowDataBase
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.module.call.detail.CallShowDetailFragment
import com.dradavio.movefish.module.mine.vip.BuyFragment
import com.google.android.material.tabs.TabLayout
import com.teldavia.base.arch.fragment.FragmentContainActivity
import com.teldavia.base.arch.list.adapter.CommonAdapter
import com.teldavia.lib.common.BaseSpHelper
import com.teldavia.lib.data.bean.LoginResp
import com.teldavia.lib.module.login.WechatLoginActivity
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowSettings

/** Call-show categories, list and detail pager from the server, with like, share and set gates. */
@RunWith(RobolectricTestRunner::class)
class CallShowScreensTest {

    @Before
    fun server() {
        AppTestSupport.startServer()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun shownList(view: View): RecyclerView? {
        if (view.id == R.id.recyclerView && view is RecyclerView && view.isShown) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) shownList(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    private fun waitForItems(activity: FragmentActivity): RecyclerView {
        var list: RecyclerView? = null
        AppTestSupport.waitFor({
            list = shownList(activity.window.decorView)
            (list?.adapter?.itemCount ?: 0) > 0 && list?.findViewHolderForAdapterPosition(0) != null
        }, 15000)
        return list!!
    }

    @Test
    fun categoriesListAndDetailPagerWithLikeShareAndSetGates() {
        // past the privacy agreement the app fetches its config and the guest token likes need
        val app = RuntimeEnvironment.getApplication()
        BaseSpHelper.setAgreement(app)
        MyApplication.instance.afterAgreePolicy { }
        AppTestSupport.waitFor({ BaseSpHelper.getRequestToken(app).let { !it.isNullOrEmpty() && it != "null" } }, 15000)

        val manage = Robolectric.buildActivity(FragmentContainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), FragmentContainActivity::class.java)
                .putExtra("INTENT_FRAGMENT_NAME", CallShowManageFragment::class.java.name)).setup().get()
        val grid = waitForItems(manage)
        assertEquals(2, manage.findViewById<TabLayout>(R.id.tab_layout)!!.tabCount)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val open = shadowOf(manage).nextStartedActivity
        assertEquals(CallShowDetailFragment::class.java.name, open.getStringExtra("INTENT_FRAGMENT_NAME"))
        val detail = Robolectric.buildActivity(FragmentContainActivity::class.java, open).setup().get()
        val pager = waitForItems(detail)
        @Suppress("UNCHECKED_CAST")
        val adapter = pager.adapter as CommonAdapter<VideoBean>
        val page = pager.findViewHolderForAdapterPosition(0)!!.itemView

        // like round trip
        page.findViewById<View>(R.id.tv_video_like_num)!!.performClick()
        AppTestSupport.waitFor({ adapter.currentList[0].isCollect == 1 }, 10000)
        page.findViewById<View>(R.id.tv_video_like_num)!!.performClick()
        AppTestSupport.waitFor({ adapter.currentList[0].isCollect == 0 }, 10000)

        // sharing is for members: a visitor is sent to the buy page
        page.findViewById<View>(R.id.iv_share)!!.performClick()
        assertEquals(BuyFragment::class.java.name, shadowOf(detail).nextStartedActivity.getStringExtra("INTENT_FRAGMENT_NAME"))

        // setting the call show needs a login first
        page.findViewById<View>(R.id.btn_set_callshow)!!.performClick()
        assertEquals(WechatLoginActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    @Test
    fun memberSetsTheCallShowFromTheDetailPager() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG,
            Manifest.permission.CALL_PHONE)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        BaseSpHelper.setUser(app, LoginResp(nickName = "m", memberStatus = 1, mStatus = true))

        val manage = Robolectric.buildActivity(FragmentContainActivity::class.java,
            Intent(app, FragmentContainActivity::class.java)
                .putExtra("INTENT_FRAGMENT_NAME", CallShowManageFragment::class.java.name)).setup().get()
        waitForItems(manage).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(FragmentContainActivity::class.java, shadowOf(manage).nextStartedActivity).setup().get()
        val pager = waitForItems(detail)
        @Suppress("UNCHECKED_CAST")
        val shown = (pager.adapter as CommonAdapter<VideoBean>).currentList[0]

        pager.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_set_callshow)!!.performClick()
        val dao = CallshowDataBase.getDataBase().callshowDao
        AppTestSupport.waitFor({ runBlocking { dao.getSelectCallshow(true) } != null }, 10000)
        assertEquals(shown.id, runBlocking { dao.getSelectCallshow(true) }!!.id)
    }
}

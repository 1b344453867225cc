package com.dradavio.movefish.module.skin

import android.app.usage.UsageStatsManager
import android.content.Intent
import android.os.PowerManager
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dradavio.movefish.AppTestSupport
import com.dradavio.movefish.R
import com.dradavio.movefish.data.db.SkinDatabase
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.module.skin.detail.WxskinDetailFragment
import com.dradavio.movefish.service.WQSkinService
import com.teldavia.base.arch.fragment.FragmentContainActivity
import com.teldavia.lib.common.BaseSpHelper
import com.teldavia.lib.data.bean.LoginResp
import com.teldavia.libpermission.permission.PermissionGuideActivity
import io.reactivex.schedulers.Schedulers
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
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowUsageStatsManager

/** Skin lists from the server, detail preview with the transparency slider and voice toggle, apply. */
@RunWith(RobolectricTestRunner::class)
class SkinScreensTest {

    @Before
    fun server() {
        AppTestSupport.startServer()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun host(fragment: Class<*>, extras: Bundle = Bundle()): FragmentActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainActivity::class.java)
            .putExtra("INTENT_FRAGMENT_NAME", fragment.name)
            .putExtras(extras)
        return Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
    }

    @Test
    fun skinTabListsSkinsFromServerAndOpensDetail() {
        val activity = host(WxskinManageFragment::class.java)
        var list: RecyclerView? = null
        AppTestSupport.waitFor({
            list = activity.window.decorView.findShownList(R.id.recyclerView)
            (list?.adapter?.itemCount ?: 0) > 0
        }, 15000)
        list!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WxskinDetailFragment::class.java.name, next.getStringExtra("INTENT_FRAGMENT_NAME"))
        assertTrue(next.getParcelableExtra<VideoBean>("intent_wxskin_video_bean")!!.url!!.isNotEmpty())
    }

    @Test
    fun sliderSetsPreviewAlphaAndLabel() {
        val bundle = Bundle().apply {
            putParcelable("intent_wxskin_video_bean", VideoBean(id = 1, url = "http://127.0.0.1:1/s.png", img = "http://127.0.0.1:1/s.png"))
            putBoolean("intent_wxskin_islive", false)
        }
        val activity = host(WxskinDetailFragment::class.java, bundle)
        val seekBar = activity.findViewById<SeekBar>(R.id.seekBar)!!
        seekBar.progress = 88
        assertEquals(88 / 110f + 0.05f, activity.findViewById<View>(R.id.iv_skin)!!.alpha, 0.001f)
        assertEquals("88%", activity.findViewById<TextView>(R.id.tv_progress)!!.text.toString())
    }

    @Test
    fun memberAppliesSkinWithVoiceSavedAndServiceStarted() {
        val app = RuntimeEnvironment.getApplication()
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        BaseSpHelper.setUser(app, LoginResp(nickName = "m", memberStatus = 1, mStatus = true))
        val bundle = Bundle().apply {
            putParcelable("intent_wxskin_video_bean", VideoBean(id = 1, url = "http://127.0.0.1:1/s.png", img = "http://127.0.0.1:1/s.png"))
            putBoolean("intent_wxskin_islive", false)
        }
        val activity = host(WxskinDetailFragment::class.java, bundle)
        activity.findViewById<View>(R.id.cb_voice)!!.performClick()
        val dao = SkinDatabase.getInstance(app).getSkinConfigDao()
        fun used() = dao.getUsedSkinConfig().subscribeOn(Schedulers.io()).blockingGet()

        // without usage access the skin can't be shown: the skin permission guide opens, nothing is saved
        activity.findViewById<View>(R.id.btn_set)!!.performClick()
        val guide = shadowOf(activity).nextStartedActivity
        assertEquals(PermissionGuideActivity::class.java.name, guide.component!!.className)
        assertTrue(guide.getBooleanExtra("isSkinPermission", false))
        assertTrue(used().isEmpty())

        val now = System.currentTimeMillis()
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addUsageStats(UsageStatsManager.INTERVAL_BEST,
            ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName("com.tencent.mm").setFirstTimeStamp(now - 5000).setLastTimeStamp(now).build())
        activity.findViewById<View>(R.id.btn_set)!!.performClick()
        AppTestSupport.waitFor({ used().isNotEmpty() }, 10000)
        val saved = used()[0]
        assertEquals("http://127.0.0.1:1/s.png", saved.videoPath)
        assertTrue(saved.voiceSwitch && saved.vxSwitch)
        assertEquals(WQSkinService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }
}

private fun View.findShownList(id: Int): RecyclerView? {
    if (this.id == id && this is RecyclerView && isShown) return this
    if (this is android.view.ViewGroup) {
        for (i in 0 until childCount) getChildAt(i).findShownList(id)?.let { return it }
    }
    return null
}

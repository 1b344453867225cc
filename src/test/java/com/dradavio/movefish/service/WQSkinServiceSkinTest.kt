package com.dradavio.movefish.service

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.os.Looper
import com.dradavio.movefish.data.db.SkinDatabase
import com.dradavio.movefish.data.db.entity.SkinConfigEntity
import com.dradavio.movefish.module.skin.detail.WxskinDetailFragment
import com.dradavio.movefish.utils.SkinFloat
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowUsageStatsManager

/** An applied skin is stored as the used row and shown over WeChat, hidden elsewhere. */
@RunWith(RobolectricTestRunner::class)
class WQSkinServiceSkinTest {

    @After
    fun tearDown() {
        SkinFloat.dismissSKinFloat()
        stopKoin()
    }

    private fun waitFor(condition: () -> Boolean): Boolean {
        for (i in 0 until 150) {
            if (condition()) return true
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return condition()
    }

    @Test
    fun appliedSkinIsSavedAndShownOnlyWhileWechatIsInFront() {
        val app = RuntimeEnvironment.getApplication()
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        val now = System.currentTimeMillis()
        usage.addUsageStats(UsageStatsManager.INTERVAL_BEST,
            ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName("com.tencent.mm").setFirstTimeStamp(now - 5000).setLastTimeStamp(now).build())
        usage.addEvent("com.tencent.mm", now - 1000, UsageEvents.Event.MOVE_TO_FOREGROUND)

        WxskinDetailFragment.saveSkinConfig(app, SkinConfigEntity(0.4f, true, false, false,
            "http://127.0.0.1:1/skin.png", null, null, null, null, -1, 1))
        val dao = SkinDatabase.getInstance(app).getSkinConfigDao()
        assertTrue(waitFor { dao.getUsedSkinConfig().subscribeOn(Schedulers.io()).blockingGet().isNotEmpty() })

        ShadowSettings.setCanDrawOverlays(true)
        val service = Robolectric.buildService(WQSkinService::class.java).create()
        assertTrue(waitFor { SkinFloat.isCreated() && SkinFloat.isShow() })

        usage.addEvent("com.android.launcher", System.currentTimeMillis() - 10, UsageEvents.Event.MOVE_TO_FOREGROUND)
        assertTrue(waitFor { !SkinFloat.isShow() })
        assertFalse(SkinFloat.isShow())

        // a destroyed service polls no more
        service.destroy()
        usage.addEvent("com.tencent.mm", System.currentTimeMillis() - 10, UsageEvents.Event.MOVE_TO_FOREGROUND)
        assertFalse(waitFor { SkinFloat.isShow() })
    }
}

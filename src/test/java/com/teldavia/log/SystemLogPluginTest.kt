package com.teldavia.log

import android.view.View
import apiserver.ApiServer
import com.dradavio.movefish.AppTestSupport
import com.dradavio.movefish.module.splash.SplashActivity
import com.teldavia.base.util.DevicesIdUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread

/** The start-up system logs and the store activation reach the server once, after the privacy agreement. */
@RunWith(RobolectricTestRunner::class)
class SystemLogPluginTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun startUpLogsAreUploadedAfterThePrivacyAgreement() {
        AppTestSupport.startServer()
        // the first launch's concurrent callers get one device id
        val start = CountDownLatch(1)
        val ids = ConcurrentHashMap.newKeySet<String>()
        (1..8).map { thread { start.await(); ids.add(DevicesIdUtils.getDeviceId(RuntimeEnvironment.getApplication())) } }
            .also { start.countDown() }.forEach { it.join() }
        assertEquals(1, ids.size)

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        AppTestSupport.waitFor({ true }, 500)
        assertTrue(ApiServer.records(ApiServer.SYSTEM_LOG).isEmpty())
        assertTrue(ApiServer.records(ApiServer.KEY_BEHAVIORS).isEmpty())

        ShadowDialog.getLatestDialog().findViewById<View>(com.teldavia.lib.R.id.tv_agree).performClick()
        AppTestSupport.waitFor({ ApiServer.records(ApiServer.SYSTEM_LOG).size == 2 }, 15000)
        val logs = ApiServer.records(ApiServer.SYSTEM_LOG)
        assertEquals("1", logs.single { it.has("agreePrivacyPolicy") }.get("agreePrivacyPolicy").asString)
        assertEquals("1", logs.single { it.has("userActive") }.get("userActive").asString)
        assertTrue(logs.all { it.get("oaid").asString.isNotEmpty() || it.get("imei").asString.isNotEmpty() })
        // the activation is sent before the app config arrives
        AppTestSupport.waitFor({ ApiServer.records(ApiServer.KEY_BEHAVIORS).any { it.get("keyBehaviors").asInt == 67 } }, 15000)
        // every upload of the first launch carries one device id
        val uploads = logs + ApiServer.records(ApiServer.KEY_BEHAVIORS)
        assertEquals(1, uploads.map { it.get("deviceId").asString }.distinct().size)

        // a second start sends no activation again
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        AppTestSupport.waitFor({ true }, 3000)
        assertEquals(1, ApiServer.records(ApiServer.KEY_BEHAVIORS).count { it.get("keyBehaviors").asInt == 67 })
    }
}

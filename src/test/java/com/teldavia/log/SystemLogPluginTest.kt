package com.teldavia.log

import android.view.View
import apiserver.ApiServer
import com.dradavio.movefish.AppTestSupport
import com.dradavio.movefish.module.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J33: the start-up system logs reach the server only once the privacy agreement is accepted. */
@RunWith(RobolectricTestRunner::class)
class SystemLogPluginTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun startUpLogsAreUploadedAfterThePrivacyAgreement() {
        AppTestSupport.startServer()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        AppTestSupport.waitFor({ true }, 500)
        assertTrue(ApiServer.records(ApiServer.SYSTEM_LOG).isEmpty())

        ShadowDialog.getLatestDialog().findViewById<View>(com.teldavia.lib.R.id.tv_agree).performClick()
        AppTestSupport.waitFor({ ApiServer.records(ApiServer.SYSTEM_LOG).size == 2 }, 15000)
        val logs = ApiServer.records(ApiServer.SYSTEM_LOG)
        assertEquals("1", logs.single { it.has("agreePrivacyPolicy") }.get("agreePrivacyPolicy").asString)
        assertEquals("1", logs.single { it.has("userActive") }.get("userActive").asString)
        assertTrue(logs.all { it.get("oaid").asString.isNotEmpty() || it.get("imei").asString.isNotEmpty() })
    }
}

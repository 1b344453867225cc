package com.teldavia.advertising

import android.os.Looper
import apiserver.ApiServer
import com.teldavia.lib.SeptenaryLib
import com.teldavia.lib.common.BaseSpHelper
import com.teldavia.lib.data.bean.AdOptionInfo
import com.teldavia.lib.net.Url
import com.teldavia.lib.utils.AdOptionUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J33: a key behaviour (ad eCPM) is uploaded to the server and its ad switch is applied. */
@RunWith(RobolectricTestRunner::class)
class StoreAdvertisingPluginTest {

    @After
    fun tearDown() {
        ApiServer.stop()
        stopKoin()
    }

    @Test
    fun ecpmKeyBehaviourIsUploadedAndServerAdSwitchApplied() {
        Url.API_PORT = ApiServer.start(0).toString()
        val app = RuntimeEnvironment.getApplication()
        BaseSpHelper.setAgreement(app)
        AdOptionUtils.mAdOptionInfo = AdOptionInfo(versionStatus = 2, isShowAd = false)
        SeptenaryLib.registerStoreAdvertisingPlugin(StoreAdvertisingPlugin())

        runBlocking { SeptenaryLib.storeAdvertisingAdEcpmUpload(71, "12.5", 63) }
        val deadline = System.currentTimeMillis() + 10_000
        while (AdOptionUtils.mAdOptionInfo?.isShowAd != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        val record = ApiServer.records(ApiServer.KEY_BEHAVIORS).single()
        assertEquals(71, record.get("keyBehaviors").asInt)
        assertEquals("12.5", record.get("ecpm").asString)
        assertEquals(true, AdOptionUtils.mAdOptionInfo?.isShowAd)
    }
}

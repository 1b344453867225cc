package com.teldavia.advertising

import apiserver.ApiServer
import com.dradavio.movefish.AppTestSupport
import com.teldavia.lib.SeptenaryLib
import com.teldavia.lib.common.BaseSpHelper
import com.teldavia.lib.data.bean.AdOptionInfo
import com.teldavia.lib.utils.AdOptionUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A key behaviour (ad eCPM) is uploaded to the server and its ad switch is applied. */
@RunWith(RobolectricTestRunner::class)
class StoreAdvertisingPluginTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun ecpmKeyBehaviourIsUploadedAndServerAdSwitchApplied() {
        AppTestSupport.startServer()
        val app = RuntimeEnvironment.getApplication()
        BaseSpHelper.setAgreement(app)
        AdOptionUtils.mAdOptionInfo = AdOptionInfo(versionStatus = 2, isShowAd = false)
        SeptenaryLib.registerStoreAdvertisingPlugin(StoreAdvertisingPlugin())

        runBlocking { SeptenaryLib.storeAdvertisingAdEcpmUpload(71, "12.5", 63) }
        // the upload runs on a background coroutine; the answer's showFlag lands in the app config
        AppTestSupport.waitFor({ AdOptionUtils.mAdOptionInfo?.isShowAd == true }, 10_000)

        // ads shown by earlier tests may still be reporting their own eCPM
        val record = ApiServer.records(ApiServer.KEY_BEHAVIORS).last { it.get("keyBehaviors").asInt == 71 && it.get("ecpm").asString == "12.5" }
        assertEquals(63, record.get("advertType").asInt)
    }
}

package com.teldavia.libad

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import apiserver.ApiServer
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.dradavio.movefish.AppTestSupport
import com.teldavia.advertising.StoreAdvertisingPlugin
import com.teldavia.lib.SeptenaryLib
import com.teldavia.lib.ad.FeedAdHelper
import com.teldavia.lib.ad.InterstitialAdHelper
import com.teldavia.lib.common.BaseSpHelper
import com.teldavia.lib.data.bean.AdData
import com.teldavia.lib.data.bean.AdOptionInfo
import com.teldavia.lib.data.constants.SeptenaryAdConstants
import com.teldavia.lib.utils.AdOptionUtils
import com.teldavia.libad.common.LibAdApi
import com.teldavia.libad.common.api.IHQAdShowCallback
import com.teldavia.libad.common.model.HQAdInfoWrapper
import com.teldavia.libad.common.model.HQAdParam
import com.teldavia.libad.common.model.HQFeedAdParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Splash, interstitial, feed, banner and draw ads through the loaders to the CSJ implementation and back. */
@RunWith(RobolectricTestRunner::class)
class AdFormatsTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val container = FrameLayout(activity).also { activity.setContentView(it) }
    private val events = ArrayList<String>()
    private var loaded: HQAdInfoWrapper? = null

    /** Records what the caller hears, in order. */
    private val callback = object : IHQAdShowCallback {
        override fun loadSuccess(ad: HQAdInfoWrapper?) { loaded = ad; events.add("load") }
        override fun showSuccess(showEcpm: MediationAdEcpmInfo?) { events.add("show:${showEcpm?.ecpm}") }
        override fun closeAd() { events.add("close") }
        override fun fail(code: Int, msg: String) { events.add("fail:$code") }
    }

    private val adData = AdData().apply { advertisingSpaceId = "space"; id = "63"; advertPlatform = 46 }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun clickText(root: View, text: String) {
        val views = ArrayList<View>()
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT)
        views.single().performClick()
        idle()
    }

    @Test
    fun splashShowsInItsContainerAndClosesAfterTheCountdown() {
        LibAdApi.createSplashAdLoader(activity).loadAdAndShow(
            HQAdParam().apply { adId = "splash"; adContainer = container }, callback)
        idle()
        assertEquals(1, container.childCount)
        assertEquals(listOf("load", "show:2500"), events)

        idle(6)
        assertEquals(listOf("load", "show:2500", "close"), events)
    }

    @Test
    fun interstitialShowsClosesAndReportsItsEcpm() {
        AppTestSupport.startServer()
        // the app is online in the server's config; only then are key behaviours uploaded
        AdOptionUtils.mAdOptionInfo = AdOptionInfo(versionStatus = 2)
        BaseSpHelper.setAgreement(RuntimeEnvironment.getApplication())
        SeptenaryLib.registerStoreAdvertisingPlugin(StoreAdvertisingPlugin())

        val helper = InterstitialAdHelper.newInstance(activity, adData, InterstitialAdHelper.Companion.AdType.main)
        var failed = false
        var shown = false
        // the loading option is off in this config: the caller still hears that the ad was shown
        helper.loadAndShow(successAction = { shown = true }, failAction = { failed = true })
        idle()
        assertTrue(InterstitialAdHelper.isShowing())
        assertTrue(shown)

        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "关闭")
        assertFalse(InterstitialAdHelper.isShowing())
        assertFalse(failed)
        AppTestSupport.waitFor({ ApiServer.records(ApiServer.KEY_BEHAVIORS).any { it.get("ecpm").asString == "3000" } }, 10_000)
        val record = ApiServer.records(ApiServer.KEY_BEHAVIORS).single { it.get("ecpm").asString == "3000" }
        assertEquals(71, record.get("keyBehaviors").asInt)
        assertEquals(62, record.get("advertType").asInt)
    }

    @Test
    fun feedAdIsSplicedIntoTheListAndShownInItsItem() {
        SeptenaryAdConstants.mNativeAdData = adData
        val helper = FeedAdHelper.newInstance<AdData>(activity, adData)
        helper.triggerFrequency = 2
        val adItem = AdData()
        helper.setAdDelegate(object : FeedAdHelper.FeedAdADelegate<AdData> {
            override fun getFeedSize(): android.util.Size? = null
            override fun createModelWithAppAd() = adItem
        })
        val items = mutableListOf(AdData(), AdData(), AdData())
        var page: List<AdData>? = null
        GlobalScope.launch(Dispatchers.Unconfined) { page = helper.insertFeedAd(items) }
        idle()
        assertSame(adItem, page!![2])
        assertEquals(4, page!!.size)

        // the inserted item carries the ad it shows
        helper.showAd(page!![2].adInfoWrapper!!, container, callback)
        idle()
        assertEquals(1, container.childCount)
        assertEquals(listOf("show:1200"), events)
    }

    @Test
    fun bannerAttachesShowsAndClosesOnDislike() {
        LibAdApi.createBannerAdLoader(activity).loadAdAndShow(
            HQAdParam().apply { adId = "banner" }, container, {}, callback)
        idle()
        assertEquals(1, container.childCount)

        clickText(container, "×")
        assertEquals(0, container.childCount)
        assertEquals(listOf("load", "show:800", "close"), events)
    }

    @Test
    fun drawAdLoadsThenShowsInTheContainer() {
        val loader = LibAdApi.createDrawAdLoader(activity)
        loader.loadAd(HQFeedAdParam().apply { adId = "draw" }, {}, callback)
        idle()
        loader.showAd(loaded!!, container, {}, callback)
        idle()
        assertEquals(1, container.childCount)
        assertEquals(listOf("load", "show:1200"), events)
    }
}

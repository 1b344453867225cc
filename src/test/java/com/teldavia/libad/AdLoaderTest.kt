package com.teldavia.libad

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.teldavia.lib.ad.RewardAdHelper
import com.teldavia.lib.data.bean.AdData
import com.teldavia.libad.common.LibAdApi
import com.teldavia.libad.common.api.IHQAdShowCallback
import com.teldavia.libad.common.model.HQAdParam
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Ads go through the loaders to the CSJ implementation and back to the caller's callbacks. */
@RunWith(RobolectricTestRunner::class)
class AdLoaderTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun rewardVideoWatchedToTheEndRunsTheRewardAction() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adData = AdData().apply {
            advertisingSpaceId = "reward_space"
            id = "63"
            advertPlatform = 46
        }
        var rewarded: Boolean? = null
        RewardAdHelper().loadRewardAd(activity, adData, successAction = { rewarded = it }, failAction = { rewarded = false })
        // SDK start, load, show, then the whole video plays
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))

        val views = ArrayList<View>()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(views, "关闭", View.FIND_VIEWS_WITH_TEXT)
        views.single().performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, rewarded)
    }

    @Test
    fun splashWithoutContainerGoesToTheFailPath() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var failCode = 0
        LibAdApi.createSplashAdLoader(activity).loadAdAndShow(HQAdParam().apply { adId = "splash" },
            object : IHQAdShowCallback {
                override fun fail(code: Int, msg: String) {
                    failCode = code
                }
            })
        assertEquals(999, failCode)
    }
}

/*
 * Loads and displays interstitial ads through the LibAdApi loader and reports each request, load,
 * show, close and failure to the SeptenaryLib log uploads. Callers build a helper with
 * newInstance, which stores the activity, ad config and placement type and starts the ad SDK if it
 * is not yet initialized. loadAndShow then throttles requests by time, builds the request from
 * AdData and routes loader callbacks to the caller's loading, success and fail lambdas. A
 * companion-level showing flag is shared by every helper, so an ad on screen from one instance
 * blocks new ones from all the others.
 */
package com.teldavia.lib.ad

import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.teldavia.lib.SeptenaryLib
import com.teldavia.lib.data.bean.AdData
import com.teldavia.lib.data.constants.SeptenaryCommonConstants
import com.teldavia.lib.plugin.IStoreAdvertisingPlugin
import com.teldavia.lib.utils.AdOptionUtils
import com.teldavia.libad.common.LibAdApi
import com.teldavia.libad.common.api.IHQAdShowCallback
import com.teldavia.libad.common.api.IHQInterstitialAdLoader
import com.teldavia.libad.common.model.HQAdInfoWrapper
import com.teldavia.libad.common.model.HQAdParam
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Fields are assigned by newInstance, not by constructor parameters, so an instance built directly
 * has no activity or ad data.
 */
class InterstitialAdHelper {

    private var adData: AdData? = null
    private var activity: FragmentActivity? = null
    /**
     * Selects which analytics keys are sent: main uses homepage keys, changePage uses tab keys,
     * ordinary uses table keys, and back sends none.
     */
    private var adType: AdType = AdType.changePage
    /**
     * Created on first access with activity!!, so activity must already be set, as newInstance
     * does, or the first use throws.
     */
    private val interstitialAdLoader: IHQInterstitialAdLoader by lazy {
        LibAdApi.createInterstitialAdLoader(activity!!)
    }
    /**
     * Compared in checkTriggerFrequency against elapsed milliseconds, and falls back to 1 when no
     * numeric option exists.
     */
    private val mIntervalTime = AdOptionUtils.adNumValue("show_loading_ad") ?: 1
    /**
     * When false, neither startLoadingAction nor finishLoadingAction is ever called.
     */
    private val mShowLoading: Boolean = AdOptionUtils.adIsShow("show_loading_ad")
    private var adInfoWrapper: HQAdInfoWrapper? = null
    /**
     * Starts at 0, so the first check always passes because the current epoch time far exceeds any
     * interval.
     */
    private var previousShowTime: Long = 0

    /**
     * Skips everything when adData is null and only initializes the SDK for this ad's platform if
     * it is not already up.
     */
    fun initAdUtil() {
        if (adData != null) {
            if (!LibAdApi.isInitSuccess(adData!!.adPlatform())) {
                LibAdApi.initSDK(activity!!, arrayListOf(adData!!.adPlatform()))
            }
        }
    }

    /**
     * Displays an already loaded ad held in adInfoWrapper rather than requesting a new one.
     */
    fun show(
        startLoadingAction: (() -> Unit)? = null,
        finishLoadingAction: (() -> Unit)? = null,
        successAction: (() -> Unit)? = null,
        failAction: (() -> Unit)? = null
    ) {
        // With no stored ad there is nothing to show, so the caller is told it failed at once.
        if (adInfoWrapper == null) {
            failAction?.invoke()
            return
        }
        // an interstitial is already on screen
        if (isShowing()) {
            failAction?.invoke()
            return
        }
        if (mShowLoading) {
            startLoadingAction?.invoke()
        }
        // finishLoadingAction may run on both loadSuccess and showSuccess here, so a loading
        // dismiss handler should tolerate a second call.
        interstitialAdLoader.showAd(
            adInfoWrapper!!,
            object : IHQAdShowCallback {
                override fun loadSuccess(ad: HQAdInfoWrapper?) {
                    super.loadSuccess(ad)
                    if (mShowLoading) {
                        finishLoadingAction?.invoke()
                    }
                }

                override fun showSuccess(showEcpm: MediationAdEcpmInfo?) {
                    super.showSuccess(showEcpm)
                    setShowing(true)
                    if (mShowLoading) {
                        finishLoadingAction?.invoke()
                    }
                    successAction?.invoke()
                }

                override fun closeAd() {
                    setShowing(false)
                }

                override fun fail(code: Int, msg: String) {
                    setShowing(false)
                    failAction?.invoke()
                }

                override fun fail() {
                    setShowing(false)
                    failAction?.invoke()
                }
            }
        )
    }

    /**
     * Returns true and records now as the last show time when more than mIntervalTime ms have
     * passed; for example, with an interval of 1000 and a last show 500 ms ago, 500 <= 1000 gives
     * false.
     */
    private fun checkTriggerFrequency(): Boolean {
        return if (System.currentTimeMillis() - previousShowTime <= mIntervalTime) {
            false
        } else {
            previousShowTime = System.currentTimeMillis()
            true
        }
    }

    /**
     * Requests a fresh ad and shows it as soon as it loads; requires a non-null adData, which the
     * request building dereferences with !!.
     */
    fun loadAndShow(
        startLoadingAction: (() -> Unit)? = null,
        finishLoadingAction: (() -> Unit)? = null,
        successAction: (() -> Unit)? = null,
        failAction: (() -> Unit)? = null
    ) {
        Timber.e("===loadAndShow===" + isShowing())
        // an interstitial is already on screen
        if (isShowing()) {
            failAction?.invoke()
            return
        }
        // A throttled call only writes a log line and invokes none of the callbacks, so callers
        // waiting on finish or fail hear nothing.
        if (checkTriggerFrequency()) {
            // Uploads are launched on GlobalScope and are not cancelled with the activity or this
            // helper.
            when (adType) {
                AdType.main -> {
                    GlobalScope.launch {
                        SeptenaryLib.storeSystemLogActiveUpload(mapOf("homepageScreenRequest" to "1"))
                    }
                }
                AdType.changePage -> {
                    GlobalScope.launch {
                        SeptenaryLib.storeSystemLogActiveUpload(mapOf("tabScreenRequest" to "1"))
                    }
                }
                AdType.ordinary -> {
                    GlobalScope.launch {
                        SeptenaryLib.storeSystemLogActiveUpload(mapOf("tableScreenRequest" to "1"))
                    }
                }
                else -> {}

            }

            if (mShowLoading) {
                startLoadingAction?.invoke()
            }
            // Repeats the timestamp that checkTriggerFrequency already stored, so the interval
            // runs from this request.
            previousShowTime = System.currentTimeMillis()
            Timber.e("####加载广告####")
            interstitialAdLoader.loadAdAndShow(
                HQAdParam().apply {
                    // Both the space id and the ad id come from advertisingSpaceId.
                    adSpaceId = adData!!.advertisingSpaceId.toString()
                    id = adData!!.id
                    adId = adData!!.advertisingSpaceId.toString()
                    platform = adData!!.advertPlatform
                },
                object : IHQAdShowCallback {
                    // Hides the loading state once the ad has loaded, before it appears, and logs
                    // a load success for this placement.
                    override fun loadSuccess(ad: HQAdInfoWrapper?) {
                        if (mShowLoading) {
                            finishLoadingAction?.invoke()
                        }
                        when (adType) {
                            AdType.main -> {
                                GlobalScope.launch {
                                    SeptenaryLib.storeSystemLogActiveUpload(
                                        mapOf("homepageScreenLoadingSuccess" to "1")
                                    )
                                }
                            }
                            AdType.changePage -> {
                                GlobalScope.launch {
                                    SeptenaryLib.storeSystemLogActiveUpload(
                                        mapOf("tabScreenLoadingSuccess" to "1")
                                    )
                                }
                            }
                            AdType.ordinary -> {
                                GlobalScope.launch {
                                    SeptenaryLib.storeSystemLogActiveUpload(
                                        mapOf("tableScreenLoadingSuccess" to "1")
                                    )
                                }
                            }
                            else -> {}

                        }
                    }

                    // successAction runs before the shared flag is set, so isShowing() is still
                    // false inside it.
                    override fun showSuccess(showEcpm: MediationAdEcpmInfo?) {
                        successAction?.invoke()
                        setShowing(true)
                        when (adType) {
                            AdType.main -> {
                                GlobalScope.launch {
                                    SeptenaryLib.storeSystemLogActiveUpload(
                                        mapOf("homepageScreenShowSuccess" to "1")
                                    )
                                }
                            }
                            AdType.changePage -> {
                                GlobalScope.launch {
                                    SeptenaryLib.storeSystemLogActiveUpload(
                                        mapOf("tabScreenShowSuccess" to "1")
                                    )
                                }
                            }
                            AdType.ordinary -> {
                                GlobalScope.launch {
                                    SeptenaryLib.storeSystemLogActiveUpload(
                                        mapOf("tableScreenShowSuccess" to "1")
                                    )
                                }
                            }
                            else -> {}
                        }
                        // A null showEcpm gives the string "null" here, since toString on a
                        // nullable returns that text.
                        GlobalScope.launch {
                            SeptenaryLib.storeAdvertisingAdEcpmUpload(
                                IStoreAdvertisingPlugin.CV_TYPE_AD_ECPM,
                                showEcpm?.ecpm.toString(),
                                SeptenaryCommonConstants.ADTYPE_INTERS
                            )
                        }
                    }

                    // Clearing the shared flag here is what lets any helper show the next
                    // interstitial.
                    override fun closeAd() {
                        setShowing(false)
                        if (mShowLoading) {
                            finishLoadingAction?.invoke()
                        }
                        Timber.e("===loadAndShow===" + isShowing())
                        // Restarts the throttle window at close time, so the next ad needs
                        // mIntervalTime ms after dismissal, not after the request.
                        previousShowTime = System.currentTimeMillis()

                    }

                    // The no-argument failure has no message, so unlike the coded variant it
                    // uploads nothing.
                    override fun fail() {
                        setShowing(false)
                        failAction?.invoke()
                    }

                    // Sends the SDK's failure message as the value of this placement's fill-fail
                    // key.
                    override fun fail(code: Int, msg: String) {
                        setShowing(false)
                        failAction?.invoke()
                        when (adType) {
                            AdType.main -> {
                                GlobalScope.launch {
                                    SeptenaryLib.storeSystemLogActiveUpload(
                                        mapOf("homepageScreenFillFail" to msg)
                                    )
                                }
                            }
                            AdType.changePage -> {
                                GlobalScope.launch {
                                    SeptenaryLib.storeSystemLogActiveUpload(
                                        mapOf("tabScreenFillFail" to msg)
                                    )
                                }
                            }
                            AdType.ordinary -> {
                                GlobalScope.launch {
                                    SeptenaryLib.storeSystemLogActiveUpload(
                                        mapOf("tableScreenFillFail" to msg)
                                    )
                                }
                            }
                            else -> {}

                        }
                    }
                }
            )
        } else {
            Timber.e("频率太快了,等等吧")
        }
    }

    /**
     * Because the loader is lazy, calling this on a helper that never loaded an ad first creates
     * the loader, which again needs activity.
     */
    fun onDestroy() {
        interstitialAdLoader.destroy()
    }

    companion object {
        /**
         * Held in the companion, so the one flag covers every helper instance in the process.
         */
        private var showing = false

        /**
         * Sets the fields before initAdUtil because that call reads activity and adData; a null
         * adData skips SDK setup.
         */
        fun newInstance(
            activity: FragmentActivity,
            adData: AdData?,
            adType: AdType
        ): InterstitialAdHelper {
            val helper = InterstitialAdHelper()
            helper.activity = activity
            helper.adData = adData
            helper.adType = adType
            helper.initAdUtil()
            return helper
        }

        fun isShowing() = showing

        fun setShowing(showing: Boolean) {
            InterstitialAdHelper.showing = showing
        }

        /**
         * Each constant carries a display label in text, which nothing in this class reads.
         */
        enum class AdType(var text: String) {
            //首页
            main("首页"),

            //切换
            changePage("切换"),

            //普通
            ordinary("普通"),

            //返回
            back("返回")
        }
    }
}

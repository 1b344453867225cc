/*
 * Runs the splash screen: after the user accepts the privacy policy it either shows an ad that was
 * already loaded or checks the ad SDK and then loads and shows a new splash ad. A timeout job runs
 * alongside the ad and closes the splash if the ad is late. Which ad setup is used depends on
 * mSecondSplashAdShowed and isHotLaunch, and the companion object keeps a loaded second splash ad
 * that outlives each activity. Subclasses decide where to go next through goToMainActivity and
 * onSplashClosed. Every ad callback also sends counters from GlobalScope.
 */
package com.teldavia.lib.module.splash

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.google.gson.Gson
import com.teldavia.base.util.IntentStarter
import com.teldavia.lib.R
import com.teldavia.lib.SeptenaryApplication
import com.teldavia.lib.SeptenaryLib
import com.teldavia.lib.common.BaseSpHelper
import com.teldavia.lib.data.bean.AdData
import com.teldavia.lib.data.constants.SeptenaryAdConstants
import com.teldavia.lib.data.constants.SeptenaryCommonConstants
import com.teldavia.lib.module.policy.PrivacyPolicyDialog
import com.teldavia.lib.plugin.IStoreAdvertisingPlugin
import com.teldavia.lib.utils.AdOptionUtils
import com.teldavia.libad.common.HQAdPlatform
import com.teldavia.libad.common.LibAdApi
import com.teldavia.libad.common.api.IHQAdShowCallback
import com.teldavia.libad.common.api.IHQSplashAdLoader
import com.teldavia.libad.common.model.HQAdInfoWrapper
import com.teldavia.libad.common.model.HQAdParam
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random
import timber.log.Timber

abstract class BaseSplashActivity : FragmentActivity() {
    var mFirstSplashAdContainer: FrameLayout? = null //第一次开屏广告容器
    var mSecondSplashContainer: FrameLayout? = null //第二次开屏广告容器

    /**
     * Nothing in this class sets this flag. When it is true on a cold launch, getAdData returns
     * mSplashAdData2 and loadSplashAd checks the second_splash_ad switch instead of splash_ad.
     */
    var mSecondSplashAdShowed = false //是否展示过第二次开屏广告
    /**
     * Read from the "hot_launch" intent extra in onCreate; hotLaunch sets that extra to true. It
     * must be read before anything calls getAdData.
     */
    private var mIsHotLaunch = false
    val isHotLaunch: Boolean
        get() = mIsHotLaunch

    /**
     * Holds at most one pending timeout, because startJob cancels the old job before it stores a
     * new one. A successful ad load cancels it so that a shown ad is not cut off.
     */
    private var splashTimeoutJob: Job? = null

    /**
     * Built lazily on first use with this activity. loadSplashAd and showSplashAd share the same
     * loader.
     */
    private val mSplashAdLoader: IHQSplashAdLoader by lazy {
        LibAdApi.createSplashAdLoader(this)
    }

    companion object {
        /**
         * Kept in the companion object so that a loaded ad outlives the activity that loaded it.
         * Only the preload loadSuccess writes it. Nothing in this class clears it, so once it is
         * set, startPreloadSplashAd returns early.
         */
        var mSplashAdInfoWrapper: HQAdInfoWrapper? = null //预加载的二开屏广告

        /**
         * 以热启动方式打开开屏页
         */
        fun hotLaunch(activity: Activity, splashActivityClass: Class<BaseSplashActivity>) {
            // Opens the splash with "hot_launch" = true. onCreate reads this into mIsHotLaunch, so
            // getAdData stays on mSplashAdData1 and the hot-start counters are used.
            IntentStarter.create(activity)
                .withData("hot_launch", true)
                .startActivity(splashActivityClass)
        }

        /**
         * 预加载开屏广告
         */
        fun startPreloadSplashAd(activity: FragmentActivity) {
            // Does nothing when an ad is already loaded, when the second_splash_ad switch is off,
            // or when there is no second-splash setup.
            if (mSplashAdInfoWrapper != null) return
            if (!AdOptionUtils.adIsShow("second_splash_ad")) return
            if (SeptenaryAdConstants.mSplashAdData2 == null) return

            // The same advertisingSpaceId fills adSpaceId, adId and splashCoverAdId. The SDK load
            // timeout is 5000 ms.
            val params = HQAdParam().also {
                it.adSpaceId = SeptenaryAdConstants.mSplashAdData2?.advertisingSpaceId.toString()
                it.id = SeptenaryAdConstants.mSplashAdData2?.id.toString()
                it.adId = SeptenaryAdConstants.mSplashAdData2?.advertisingSpaceId.toString()
                it.platform = SeptenaryAdConstants.mSplashAdData2?.advertPlatform!!
                it.splashCoverAdId = SeptenaryAdConstants.mSplashAdData2?.advertisingSpaceId!!
                it.splashTimeOut = 5000
            }
            val splashLoader = LibAdApi.createSplashAdLoader(activity)
            // Only loads the ad, without a container. The result is kept for a later showSplashAd.
            // On failure nothing is stored, so a later call can try again.
            splashLoader.loadAd(params, object: IHQAdShowCallback {
                override fun loadSuccess(ad: HQAdInfoWrapper?) {
                    mSplashAdInfoWrapper = ad
                }
                override fun showSuccess(showEcpm: MediationAdEcpmInfo?) {
                    super.showSuccess(showEcpm)
                    //上报
                    GlobalScope.launch {
                        //广告eCPM值上报
                        SeptenaryLib.storeAdvertisingAdEcpmUpload(IStoreAdvertisingPlugin.CV_TYPE_AD_ECPM,showEcpm?.ecpm.toString(), SeptenaryCommonConstants.ADTYPE_SPLASH)
                    }
                }

                override fun fail() {
                }
            })
        }
    }


    /**
     * onCreate looks up firstSplashAdContainer and secondSplashAdContainer in this layout, so an
     * overriding layout needs both ids for the ad views to be shown and hidden.
     */
    open fun getLayoutId(): Int = R.layout.activity_splash_ad
    abstract fun goToMainActivity()

    /**
     * Lets a subclass load the splash ad directly. This skips the SDK check and the type-1 timeout
     * that afterAgreePolicy starts.
     */
    protected fun realShowSplashAd() {
        loadSplashAd()
    }

    /**
     * The order matters: the hot-launch flag is read first, then the content view and containers
     * are set up, and only then can the policy path start loading ads into those containers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 计算并缓存是否是从后台切换到前台
        mIsHotLaunch = intent.getBooleanExtra("hot_launch", false)

        setContentView(getLayoutId())

        mFirstSplashAdContainer = findViewById(R.id.firstSplashAdContainer)
        mSecondSplashContainer = findViewById(R.id.secondSplashAdContainer)

        // setAgreement saves the consent, so the dialog appears only until the user accepts once.
        // The ad flow starts only after acceptance.
        if (!BaseSpHelper.isAgreement(this)) {
            PrivacyPolicyDialog(this) {
                BaseSpHelper.setAgreement(this)
                afterAgreePolicy()
            }.show()
        } else {
            afterAgreePolicy()
        }
    }

    /**
     * Runs inside the application's afterAgreePolicy callback. When the app is not online it goes
     * straight to the main screen. A preloaded ad is shown in the second container without
     * starting a timeout; otherwise a 5 s type-1 timeout covers SDK setup and ad loading.
     */
    open fun afterAgreePolicy() {
        (application as SeptenaryApplication).afterAgreePolicy {
            Timber.e("用户协议之后")
            if (AdOptionUtils.appIsOnline()) {
                Timber.e("online init adsdk")
                val splashAdInfoWrapper = getPreloadAd()
                if (splashAdInfoWrapper != null) {
                    Timber.e("showSplashAd")
                    showSplashAd(splashAdInfoWrapper)
                } else {
                    Timber.e("checkAdSdk")
                    //如果5s内广告sdk没有初始化成功，直接进入
                    startJob(1)
                    checkAdSdk()
                }
            } else {
                Timber.e("online no init adsdk")
                goToMainActivity()
            }
        }
    }

    /**
     * 获取预加载开屏
     */
    open fun getPreloadAd(): HQAdInfoWrapper? {
        return null
    }

    abstract fun onSplashClosed()

    /**
     * 检查广告初始化与加载
     */
    private fun checkAdSdk() {
        // Picks csj when the setup's advertPlatform equals the csj code and csj_jh for any other
        // value, including null. This platform is only used for the isInitSuccess check.
        val adData = getAdData()
        val platform = if (adData?.advertPlatform == HQAdPlatform.csj.code)
            HQAdPlatform.csj
        else
            HQAdPlatform.csj_jh
        val isInited = LibAdApi.isInitSuccess(platform) //初始化是否成功

        Timber.e("初始化是否成功：$isInited")
        if (!isInited) {
            //上报广告SDK初始化
            GlobalScope.launch {
                SeptenaryLib.storeSystemLogActiveUpload(mapOf("advertSdkInitialize" to "1"))
            }
            // Initialisation asks for csj only, whichever platform was checked above.
            val platList = arrayListOf(
                HQAdPlatform.csj
            )
            LibAdApi.initSDK(this, platList) { _, initResult ->
                GlobalScope.launch {
                    //上报初始化结果
                    if (initResult)
                        SeptenaryLib.storeSystemLogActiveUpload(mapOf("initializeSuccess" to "1"))
                    else
                        SeptenaryLib.storeSystemLogActiveUpload(mapOf("initializeFail" to "1"))

                }
                // The init callback may arrive on another thread. loadSplashAd changes views and
                // starts the loader, so it runs on the UI thread.
                runOnUiThread {
                    // Skip loading if the init timeout has already fired and closed the splash.
                    val timer = splashTimeoutJob
                    // A cancelled job also counts as completed, so isCancelled separates a job
                    // cancelled by a load success from one whose delay really ran out.
                    if (timer != null && timer.isCompleted && !timer.isCancelled) return@runOnUiThread
                    loadSplashAd()
                }
            }
        } else {
            runOnUiThread {
                loadSplashAd()
            }
        }
    }

    /**
     * Returns mSplashAdData2 only when the second splash was shown and this is a cold launch. For
     * example, mSecondSplashAdShowed = true with isHotLaunch = true still returns mSplashAdData1.
     */
    fun getAdData(): AdData? {
        return if (mSecondSplashAdShowed && !isHotLaunch) {
            SeptenaryAdConstants.mSplashAdData2
        } else {
            SeptenaryAdConstants.mSplashAdData1
        }
    }

    /**
     * 广告隐藏跳过按钮
     */
    open fun isHideSkipButton(): Boolean {
        Timber.e("isHideSkipButton=>${getAdData()?.adPlatform() == HQAdPlatform.csj}")
        return getAdData()?.adPlatform() == HQAdPlatform.csj && AdOptionUtils.adIsShow("second_splash_ad") && !isHotLaunch
    }

    /**
     * 概率是否满足
     */
    private fun randomProbability(number: Int): Boolean {
        // 0 and any value of 100 or more count as a hit. Otherwise nextInt(100) gives 0–99, so
        // with number = 30 the values 0–29 hit, a 30% chance.
        if (number == 0 || number >= 100) {
            return true
        }
        return Random.nextInt(100) < number
    }

    /**
     * 加载广告：
     */
    private fun loadSplashAd() {
        val adData = getAdData()
        Timber.e("开屏广告配置")
        Timber.e(Gson().toJson(adData))
        var showTag: Boolean
        // The second splash is gated only by its own switch. The first splash or hot start shows
        // when splash_ad is on, or when the member roll hits and member_show_splash is enabled.
        // For example, with splash_ad off and a value of 30, it shows about 30% of the time.
        if (mSecondSplashAdShowed && !isHotLaunch) {
            showTag = AdOptionUtils.adIsShow("second_splash_ad")
        } else {
            //按会员配置的概率决定是否展示
            val memberShow = AdOptionUtils.adNumValue("member_show_splash") ?: 0
            showTag = AdOptionUtils
                .adIsShow("splash_ad") || (randomProbability(memberShow) && AdOptionUtils.adIsShow("member_show_splash", false))
        }

        // A missing setup, an empty space id or a false showTag skips the ad and goes straight to
        // the main screen.
        if (adData == null || adData.advertisingSpaceId.isNullOrEmpty() || !showTag) {
            goToMainActivity()
        } else {
            GlobalScope.launch {
                // Events are named by comparing the current space id with mSplashAdData1's. A
                // match counts as a hot start or first screen, and any other id counts as a second
                // screen.
                if (getAdData()?.advertisingSpaceId == SeptenaryAdConstants.mSplashAdData1?.advertisingSpaceId) {
                    if (isHotLaunch) {
                        //热启动请求
                        SeptenaryLib.storeSystemLogActiveUpload(mapOf("hotStartRequest" to "1"))
                    } else {
                        //首屏_请求
                        SeptenaryLib.storeSystemLogActiveUpload(mapOf("firstScreenRequest" to "1"))
                    }
                } else {
                    //二开屏_请求
                    SeptenaryLib.storeSystemLogActiveUpload(mapOf("secondScreenRequest" to "1"))
                }
            }
            // The ad goes into the first container. splashTimeOut gives the SDK 5000 ms, separate
            // from the type-1 timer.
            val loader = mSplashAdLoader
            val params = HQAdParam().also {
                it.adSpaceId = adData.advertisingSpaceId.toString()
                it.id = adData.id
                it.adId = adData.advertisingSpaceId.toString()
                it.platform = adData.advertPlatform
                it.adContainer = mFirstSplashAdContainer
                it.splashHideSkip = isHideSkipButton()
                it.splashTimeOut = 5000
            }
            loader.loadAdAndShow(params, object : IHQAdShowCallback {
                override fun loadSuccess(ad: HQAdInfoWrapper?) {
                    //加载成功
                    val rootView = ad?.adParam?.adContainer
                    // The container becomes visible only once an ad has loaded; closeAd and the
                    // timeout job hide it again.
                    rootView?.visibility = View.VISIBLE
                    //加载成功时预加载二开屏广告
                    if(AdOptionUtils.adIsShow("second_splash_ad")){
                        startPreloadSplashAd(this@BaseSplashActivity)
                    }
                    GlobalScope.launch {
                        if (getAdData()?.advertisingSpaceId == SeptenaryAdConstants.mSplashAdData1?.advertisingSpaceId) {
                            if (isHotLaunch) {
                                //热启动_加载成功
                                SeptenaryLib.storeSystemLogActiveUpload(mapOf("hotStartLoadingSuccess" to "1"))
                            } else {
                                //首屏_加载成功
                                SeptenaryLib.storeSystemLogActiveUpload(mapOf("firstScreenLoadingSuccess" to "1"))
                            }
                        } else {
                            //二开屏_加载成功
                            SeptenaryLib.storeSystemLogActiveUpload(mapOf("secondScreenLoadingSuccess" to "1"))
                        }
                    }
                    // Cancelling the type-1 timer here keeps it from closing a splash whose ad has
                    // already loaded.
                    Timber.e("loadAd => loadSuccess")
                    //取消超时跳转任务
                    splashTimeoutJob?.cancel()
                }

                override fun showSuccess(showEcpm: MediationAdEcpmInfo?) {
                    Timber.e("loadAd => showSuccess")
                    //如果是穿山甲需要特殊处理跳过按钮
                    if (isHideSkipButton()) {
                        // Replaces any pending timer. After 5 s it hides both containers and calls
                        // onSplashClosed, ending the splash even without a skip button.
                        startJob(3)
                    }
                    //广告eCPM值上报
                    GlobalScope.launch {
                        SeptenaryLib.storeAdvertisingAdEcpmUpload(IStoreAdvertisingPlugin.CV_TYPE_AD_ECPM,showEcpm?.ecpm.toString(), SeptenaryCommonConstants.ADTYPE_SPLASH)
                        if (getAdData()?.advertisingSpaceId == SeptenaryAdConstants.mSplashAdData1?.advertisingSpaceId) {
                            if (isHotLaunch) {
                                //热启动_可展示
                                SeptenaryLib.storeSystemLogActiveUpload(mapOf("hotStartShowSuccess" to "1"))
                            } else {
                                //首屏_可展示
                                SeptenaryLib.storeSystemLogActiveUpload(mapOf("firstScreenShowSuccess" to "1"))
                            }
                        } else {
                            //二开屏_可展示
                            SeptenaryLib.storeSystemLogActiveUpload(mapOf("secondScreenShowSuccess" to "1"))
                        }
                    }
                }

                // This callback only logs, reports msg as the event value and passes the error to
                // the superclass. It does not navigate; only the no-argument fail() sends the user
                // to the main screen.
                override fun fail(code: Int, msg: String) {
                    //失败
                    Timber.e("loadAd => fail")
                    Timber.e("code：$code  msg：$msg")
                    super.fail(code, msg)
                    GlobalScope.launch {
                        if (getAdData()?.advertisingSpaceId == SeptenaryAdConstants.mSplashAdData1?.advertisingSpaceId) {
                            if (isHotLaunch) {
                                // 热启动_填充失败
                                SeptenaryLib.storeSystemLogActiveUpload(mapOf("hotStartFillFail"  to msg))
                            } else {
                                //首屏_填充失败
                                SeptenaryLib.storeSystemLogActiveUpload(mapOf("firstScreenFillFail" to msg))
                            }
                        } else {
                            //二开屏_填充失败
                            SeptenaryLib.storeSystemLogActiveUpload(mapOf("secondScreenFillFail" to msg))
                        }
                    }
                }

                override fun fail() {
                    Timber.e("loadAd => fail")
                    //广告回调异常，直接进入主页
                    goToMainActivity()
                }

                // Hides the first container. Where to go next is left to onSplashClosed in the
                // subclass.
                override fun closeAd() {
                    //广告关闭
                    mFirstSplashAdContainer?.visibility = View.GONE
                    Timber.e("loadAd => closeAd")
                    onSplashClosed()
                }
            })
        }
    }

    /**
     * type 1:初始化广告SDK超时 ，2：加载开屏广告超时， 3：开屏广告倒计时结束
     */
    fun startJob(type: Int, time: Long = 5000L) {
        // Cancelling first keeps at most one timeout alive, so a type-3 job replaces a type-1 job.
        splashTimeoutJob?.cancel()
        // Started in lifecycleScope, so the delay is cancelled when the activity is destroyed and
        // onSplashClosed is not called on a dead activity.
        splashTimeoutJob = lifecycleScope.launch {
            delay(time)
            when (type) {
                1 -> {
                    Timber.e("初始化广告SDK超时，直接进入 => ad_splash_sdk_timeout")
                    //出现超时！
                    GlobalScope.launch {
                        SeptenaryLib.storeSystemLogActiveUpload(mapOf("initializeTimeout" to "1"))
                    }
                }
                2 ->
                    Timber.e("加载开屏广告超时，直接进入 => ad_splash_sdk_timeout")
                else -> Timber.e("开屏广告倒计时结束，直接进入 => ad_splash_sdk_timeout")
            }
            mFirstSplashAdContainer?.visibility = View.GONE
            mSecondSplashContainer?.visibility = View.GONE
            onSplashClosed()
        }
    }

    /**
     * Shows the already loaded ad in the second container and does nothing when that container is
     * missing. Its callbacks match loadSplashAd's, except that no second preload is started.
     */
    private fun showSplashAd(splashAdInfoWrapper: HQAdInfoWrapper) {
        mSecondSplashContainer?.let { container ->
            mSplashAdLoader.showAd(splashAdInfoWrapper, container, object :
                IHQAdShowCallback {
                override fun loadSuccess(ad: HQAdInfoWrapper?) {
                    Timber.e("showSplashAd=>loadSuccess")
                    //加载成功
                    val rootView = ad?.adParam?.adContainer
                    // Makes the second container visible; closeAd or a type-3 timeout hides it.
                    rootView?.visibility = View.VISIBLE
                    GlobalScope.launch {
                        if (getAdData()?.advertisingSpaceId == SeptenaryAdConstants.mSplashAdData1?.advertisingSpaceId) {
                            if (isHotLaunch) {
                                //热启动_加载成功
                                SeptenaryLib.storeSystemLogActiveUpload(mapOf("hotStartLoadingSuccess" to "1"))
                            } else {
                                //首屏_加载成功
                                SeptenaryLib.storeSystemLogActiveUpload(mapOf("firstScreenLoadingSuccess" to "1"))
                            }
                        } else {
                            //二开屏_加载成功
                            SeptenaryLib.storeSystemLogActiveUpload(mapOf("secondScreenLoadingSuccess" to "1"))
                        }
                    }
                    // Cancels any pending timer. On this path afterAgreePolicy has not started
                    // one, so this normally has no effect.
                    Timber.e("loadAd => loadSuccess")
                    //取消超时跳转任务
                    splashTimeoutJob?.cancel()
                }

                override fun showSuccess(showEcpm: MediationAdEcpmInfo?) {
                    Timber.e("showSplashAd=>showSuccess")
                    Timber.e("loadAd => showSuccess")
                    //如果是穿山甲需要特殊处理跳过按钮
                    if (isHideSkipButton()) {
                        // The same skip-button handling as for a freshly loaded ad: a 5 s type-3
                        // job closes the splash.
                        startJob(3)
                    }
                    //广告eCPM值上报
                    GlobalScope.launch {
                        SeptenaryLib.storeAdvertisingAdEcpmUpload(IStoreAdvertisingPlugin.CV_TYPE_AD_ECPM,showEcpm?.ecpm.toString(), SeptenaryCommonConstants.ADTYPE_SPLASH)
                        if (getAdData()?.advertisingSpaceId == SeptenaryAdConstants.mSplashAdData1?.advertisingSpaceId) {
                            if (isHotLaunch) {
                                //热启动_可展示
                                SeptenaryLib.storeSystemLogActiveUpload(mapOf("hotStartShowSuccess" to "1"))
                            } else {
                                //首屏_可展示
                                SeptenaryLib.storeSystemLogActiveUpload(mapOf("firstScreenShowSuccess" to "1"))
                            }
                        } else {
                            //二开屏_可展示
                            SeptenaryLib.storeSystemLogActiveUpload(mapOf("secondScreenShowSuccess" to "1"))
                        }
                    }
                }

                // This callback only reports the failure and does not navigate. Going to the main
                // screen happens only in the no-argument fail() below.
                override fun fail(code: Int, msg: String) {
                    //失败
                    Timber.e("showSplashAd=>fail2")
                    Timber.e("code：$code  msg：$msg")
                    super.fail(code, msg)
                    GlobalScope.launch {
                        if (getAdData()?.advertisingSpaceId == SeptenaryAdConstants.mSplashAdData1?.advertisingSpaceId) {
                            if (isHotLaunch) {
                                // 热启动_填充失败
                                SeptenaryLib.storeSystemLogActiveUpload(mapOf("hotStartFillFail"  to msg))

                            } else {
                                SeptenaryLib.storeSystemLogActiveUpload(mapOf("firstScreenFillFail" to msg))
                            }
                        } else {
                            SeptenaryLib.storeSystemLogActiveUpload(mapOf("secondScreenFillFail" to msg))
                        }
                    }
                }

                override fun fail() {
                    Timber.e("showSplashAd=>fail1")
                    //广告回调异常，直接进入主页
                    goToMainActivity()
                }

                // Hides the second container and hands control to the subclass through
                // onSplashClosed.
                override fun closeAd() {
                    Timber.e("showSplashAd=>closeAd")
                    //广告关闭
                    mSecondSplashContainer?.visibility = View.GONE
                    onSplashClosed()
                }

            })
        }
    }

}

/*
 * An abstract splash-ad activity that, once the user has agreed to the policy, either shows a
 * preloaded ad in the second container or makes sure the ad SDK is initialised and then loads and
 * shows a splash ad in the first container. Outcomes such as close, no-arg failure, missing data,
 * offline state or timeout end in onSplashClosed, which subclasses implement along with the layout
 * and the preloaded ad. A single timeout job bounds the waits: it is armed before SDK
 * initialisation and after an ad with a hidden skip button is shown, and it is cancelled when an
 * ad loads. A companion method preloads the second-screen ad into a static field shared across
 * instances, and each stage uploads an event log in a background coroutine.
 */
package com.teldavia.lib.module.uninstall

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.google.gson.Gson
import com.teldavia.lib.R
import com.teldavia.lib.SeptenaryApplication
import com.teldavia.lib.SeptenaryLib
import com.teldavia.lib.common.BaseSpHelper
import com.teldavia.lib.data.bean.AdData
import com.teldavia.lib.data.constants.SeptenaryAdConstants
import com.teldavia.lib.data.constants.SeptenaryCommonConstants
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
import timber.log.Timber

abstract class BaseUninstallRetainActivity :FragmentActivity(){

    /**
     * Both containers are looked up in onCreate. loadSplashAd uses the first one, and showSplashAd
     * uses the second one for a preloaded ad.
     */
    var mFirstSplashAdContainer : FrameLayout? =null
    var mSecondSplashContainer : FrameLayout? =null

    /**
     * Only one timeout job exists at a time, because startJob cancels the previous job before it
     * stores a new one.
     */
    private var splashTimeoutJob: Job? = null
    /**
     * Read from the "hot_launch" intent extra. It is false when the extra is absent.
     */
    private var mIsHotLaunch = false
    /**
     * This class never sets this flag. When it is true and the launch is not hot, getAdData
     * switches to mSplashAdData2, and loadSplashAd checks the second-screen switch instead of the
     * first.
     */
    var mSecondSplashAdShowed = false
    val isHotLaunch: Boolean
        get() = mIsHotLaunch

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must be read before afterAgreePolicy runs, because getAdData and isHideSkipButton
        // both depend on it.
        mIsHotLaunch = intent.getBooleanExtra("hot_launch", false)
        setContentView(getLayoutId())
        mFirstSplashAdContainer = findViewById(R.id.firstSplashAdContainer)
        mSecondSplashContainer = findViewById(R.id.secondSplashAdContainer)
        // Without agreement, onCreate starts no ad flow and does not call onSplashClosed.
        if (BaseSpHelper.isAgreement(this)) afterAgreePolicy()
    }

    /**
     * The body runs as the callback given to the application's afterAgreePolicy, so that method
     * decides when it runs.
     */
    open fun afterAgreePolicy(){
        (application as SeptenaryApplication).afterAgreePolicy{
            Timber.e("用户协议之后")
            if (AdOptionUtils.appIsOnline()) {
                Timber.e("online init adsdk")
                // A non-null preloaded ad skips the SDK check entirely. Otherwise a type-1 timeout
                // of 5000 ms is armed before initialisation, so a hanging init still ends the
                // splash.
                getPreloadAd()?.run {
                    showSplashAd(this)
                }?:let {
                    startJob(1)
                    checkAdSdk()
                }
            }else{
                Timber.e("online no init adsdk")
                // When the app is not online, no SDK work happens and the splash ends at once.
                onSplashClosed()
            }
        }
    }



    open fun getLayoutId(): Int {
        return R.layout.activity_uninstall_splash_ad
    }


    /**
     * 检查广告SDK是否初始化，没有初始化则初始化后再加载开屏
     */
    private fun checkAdSdk(){
        // Any advertPlatform other than the csj code is checked as csj_jh. This platform is used
        // only for the isInitSuccess check.
        val platform = if (getAdData()?.advertPlatform == HQAdPlatform.csj.code) HQAdPlatform.csj else HQAdPlatform.csj_jh
        val initSuccess =  LibAdApi.isInitSuccess(platform)
        Timber.e("初始化是否成功1：$initSuccess")
        if (!initSuccess) {
            // Log uploads run on GlobalScope, so they are not tied to the activity's lifecycle.
            GlobalScope.launch {
                //广告SDK初始化
                SeptenaryLib.storeSystemLogActiveUpload(mapOf("advertSdkInitialize" to "1"))
            }
            // loadSplashAd runs after both a successful and a failed init. It is posted to the UI
            // thread.
            LibAdApi.initSDK(this, arrayListOf(HQAdPlatform.csj),null,null) { _ : HQAdPlatform, initSuccess: Boolean ->
                GlobalScope.launch {
                    if (initSuccess) {
                        //初始化成功
                        SeptenaryLib.storeSystemLogActiveUpload(mapOf("initializeSuccess" to "1"))
                    } else {
                        //初始化失败
                        SeptenaryLib.storeSystemLogActiveUpload(mapOf("initializeFail" to "1"))
                    }
                }
                Timber.e("初始化是否成功2：$initSuccess")
                // The type-1 timeout started in afterAgreePolicy stays armed until loadSuccess
                // cancels it. If init and load together take more than 5000 ms, the splash ends
                // through the timeout.
                runOnUiThread { loadSplashAd() }
            }
        } else {
            //sdk初始化成功
            runOnUiThread { loadSplashAd() }
        }
    }

    /**
     * On a cold launch after the second ad has been shown, this returns mSplashAdData2. A hot
     * launch always returns mSplashAdData1, whatever the flag says.
     */
    fun getAdData(): AdData? {
        return if (mSecondSplashAdShowed && !isHotLaunch) {
            SeptenaryAdConstants.mSplashAdData2
        } else {
            SeptenaryAdConstants.mSplashAdData1
        }
    }

    /**
     * Returns true only when all three hold: the platform is csj, the second-screen switch is on,
     * and the launch is cold. The log prints only the first condition.
     */
    open fun isHideSkipButton(): Boolean {
        Timber.e("isHideSkipButton=>${getAdData()?.adPlatform() == HQAdPlatform.csj}")
        return getAdData()?.adPlatform() == HQAdPlatform.csj && AdOptionUtils.adIsShow("uninstall_operation_second_splash") && !isHotLaunch
    }

    /**
     * Lets subclasses load and show directly, skipping the SDK initialisation check.
     */
    protected fun realShowSplashAd() {
        loadSplashAd()
    }

    /**
     * Created lazily on first use and bound to this activity.
     */
    private val splashAdLoader: IHQSplashAdLoader by lazy {
        LibAdApi.createSplashAdLoader(this)
    }

    private fun loadSplashAd() {
        val adData = getAdData()
        Timber.e("######loadSplashAd123######")
        Timber.e(Gson().toJson(adData))
        val adIsShow =
            if ( !mSecondSplashAdShowed) AdOptionUtils.adIsShow("uninstall_operation_first_splash", false)
            else AdOptionUtils.adIsShow("uninstall_operation_second_splash", false)
        // Missing data, an empty space id or a disabled switch each end the splash without sending
        // any request.
        if (adData == null || adData.advertisingSpaceId.isNullOrEmpty() || !adIsShow) {
            onSplashClosed()
            return
        }

        GlobalScope.launch {
            // The event name comes from comparing space ids. If the id equals mSplashAdData1's id,
            // the event is a hot or first-screen request; any other id counts as a second-screen
            // request. If both data share one id, the second-screen event is never sent.
            if (getAdData()?.advertisingSpaceId == SeptenaryAdConstants.mSplashAdData1?.advertisingSpaceId) {
                if (isHotLaunch) {
                    //热启动开屏广告请求
                    SeptenaryLib.storeSystemLogActiveUpload(mapOf("hotStartRequest" to "1"))
                } else {
                    //首屏开屏广告请求
                    SeptenaryLib.storeSystemLogActiveUpload(mapOf("firstScreenRequest" to "1"))
                }
            } else {
                //次屏开屏广告请求
                SeptenaryLib.storeSystemLogActiveUpload(mapOf("secondScreenRequest" to "1"))
            }
        }

        val splashAdParam = HQAdParam()
        splashAdParam.adSpaceId = adData.advertisingSpaceId.toString()
        splashAdParam.id = adData.id
        splashAdParam.adId = adData.advertisingSpaceId.toString()
        splashAdParam.platform = adData.advertPlatform
        // The first container is used even when getAdData returned the second-screen data.
        splashAdParam.adContainer = mFirstSplashAdContainer
        splashAdParam.splashHideSkip = isHideSkipButton()
        splashAdParam.splashTimeOut = 5000
        splashAdLoader.loadAdAndShow(splashAdParam, object : IHQAdShowCallback {
            override fun loadSuccess(ad: HQAdInfoWrapper?) {
                // The container is made visible only once the ad has loaded.
                ad?.adParam?.adContainer?.visibility = View.VISIBLE
                if (AdOptionUtils.adIsShow("uninstall_operation_second_splash", false)) {
                    // Preloading of the second-screen ad starts only after this ad has loaded.
                    // startPreloadSplashAd itself returns early if an ad is already held.
                    BaseUninstallRetainActivity.startPreloadSplashAd(this@BaseUninstallRetainActivity)
                }

                GlobalScope.launch {
                    if (getAdData()?.advertisingSpaceId == SeptenaryAdConstants.mSplashAdData1?.advertisingSpaceId) {
                        if (isHotLaunch) {
                            //热启动开屏广告加载成功
                            SeptenaryLib.storeSystemLogActiveUpload(mapOf("hotStartLoadingSuccess" to "1"))
                        } else {
                            //首屏开屏广告加载成功
                            SeptenaryLib.storeSystemLogActiveUpload(mapOf("firstScreenLoadingSuccess" to "1"))
                        }
                    } else {
                        //次屏开屏广告加载成功
                        SeptenaryLib.storeSystemLogActiveUpload(mapOf("secondScreenLoadingSuccess" to "1"))
                    }
                }

                Timber.e("loadAd => loadSuccess")
                // This cancels the init timeout. From here on, the ad's own callbacks or a later
                // type-3 job must end the splash.
                splashTimeoutJob?.cancel()
            }

            //倒计时开始走的地方，走了这个方法其实是在广告已经展示了。
            override fun showSuccess(showEcpm: MediationAdEcpmInfo?) {
                Timber.e("loadAd => showSuccess")
                // With the skip button hidden the user cannot leave early, so a type-3 job ends
                // the splash after 5000 ms.
                if (isHideSkipButton()) startJob(3,5000L)
                GlobalScope.launch {
                    // If showEcpm is null, the uploaded value is the string "null", because a null
                    // receiver's toString gives that.
                    SeptenaryLib.storeAdvertisingAdEcpmUpload(
                        IStoreAdvertisingPlugin.CV_TYPE_AD_ECPM,
                        showEcpm?.ecpm.toString(),
                        SeptenaryCommonConstants.ADTYPE_SPLASH)
                    if (getAdData()?.advertisingSpaceId == SeptenaryAdConstants.mSplashAdData1?.advertisingSpaceId) {
                        if (isHotLaunch) {
                            //热启动开屏广告展示成功
                            SeptenaryLib.storeSystemLogActiveUpload(mapOf("hotStartShowSuccess" to "1"))
                        } else {
                            //首屏开屏广告展示成功
                            SeptenaryLib.storeSystemLogActiveUpload(mapOf("firstScreenShowSuccess" to "1"))
                        }
                    } else {
                        //次屏开屏广告展示成功
                        SeptenaryLib.storeSystemLogActiveUpload(mapOf("secondScreenShowSuccess" to "1"))
                    }
                }
            }

            override fun fail(code: Int, msg: String) {
                //广告加载错误
                Timber.e("code："+code +"  msg："+msg)
                // This overload reports the failure message but does not call onSplashClosed
                // itself.
                super.fail(code, msg)
                GlobalScope.launch {
                    if (getAdData()?.advertisingSpaceId == SeptenaryAdConstants.mSplashAdData1?.advertisingSpaceId) {
                        if (isHotLaunch) {
                            //热启动开屏广告填充失败
                            SeptenaryLib.storeSystemLogActiveUpload(mapOf("hotStartFillFail" to msg))
                        } else {
                            //首屏开屏广告填充失败
                            SeptenaryLib.storeSystemLogActiveUpload(mapOf("firstScreenFillFail" to msg))
                        }
                    } else {
                        //次屏开屏广告填充失败
                        SeptenaryLib.storeSystemLogActiveUpload(mapOf("secondScreenFillFail" to msg))
                    }
                }
            }

            // The no-argument failure ends the splash.
            override fun fail() {
                Timber.e("loadAd => fail")
                onSplashClosed()
            }

            override fun closeAd() {
                // The first container is hidden before the splash closes.
                mFirstSplashAdContainer?.visibility = View.GONE
                Timber.e("loadAd => closeAd")
                onSplashClosed()
            }
        })
    }

    /**
     * Type 1 marks an SDK-init timeout and also uploads an event. Type 2 marks a load timeout, and
     * any other value marks the end of the countdown. In every case both containers are then
     * hidden and onSplashClosed is called.
     */
    fun startJob(type: Int, time: Long = 5000){
        splashTimeoutJob?.cancel()
        // The job uses lifecycleScope, so it is cancelled with the activity. For example,
        // startJob(1) followed by startJob(3, 5000L) cancels the first job, leaving only the
        // countdown.
        splashTimeoutJob = lifecycleScope.launch {
            delay(time)
            when(type){
                1 ->{
                    Timber.e("初始化广告SDK超时，直接进入 => ad_splash_sdk_timeout")
                    GlobalScope.launch {
                        //开屏广告初始化SDK超时
                        SeptenaryLib.storeSystemLogActiveUpload(mapOf("initializeTimeout" to "1"))
                    }
                }
                2 -> Timber.e("加载开屏广告超时，直接进入 => ad_splash_sdk_timeout")
                else ->{
                    Timber.e("开屏广告倒计时结束，直接进入 => ad_splash_sdk_timeout")
                }
            }
            mFirstSplashAdContainer?.visibility = View.GONE
            mSecondSplashContainer?.visibility = View.GONE
            onSplashClosed()
        }
    }


    /**
     * 展示预加载的广告
     * @param splashAdInfoWrapper
     */
    private fun showSplashAd(splashAdInfoWrapper: HQAdInfoWrapper) {
        Timber.e("#######showSplashAd########")
        // If the second container is null, no ad is shown and onSplashClosed is not called.
        mSecondSplashContainer?.let {
            splashAdLoader.showAd(splashAdInfoWrapper, mSecondSplashContainer!!, object : IHQAdShowCallback {
                override fun loadSuccess(ad: HQAdInfoWrapper?) {
                    super.loadSuccess(ad)
                    ad?.adParam?.adContainer?.visibility = View.VISIBLE
                }

                override fun fail(code: Int, msg: String) {
                    super.fail(code, msg)
                }

                override fun fail() {
                    // Here the no-argument failure and closeAd both hide the second container and
                    // end the splash.
                    mSecondSplashContainer?.visibility = View.GONE
                    onSplashClosed()
                }

                override fun closeAd() {
                    Timber.e("loadAd => closeAd  "+ AdOptionUtils.adIsShow("uninstall_operation_second_splash", false))
                    mSecondSplashContainer?.visibility = View.GONE
                    onSplashClosed()
                }
            })
        }
    }

    /**
     * Returns null by default, so the base class always takes the SDK path.
     */
    open fun getPreloadAd(): HQAdInfoWrapper?{
        return null
    }

    /**
     * Reached from the offline path, the missing-data path, a no-arg failure, an ad close and
     * every timeout type.
     */
    abstract fun onSplashClosed()

    companion object {
        /**
         * 预加载广告
         */
        var splashAdInfoWrapper: HQAdInfoWrapper? = null

        /**
         * 预加载次屏开屏广告
         */
        fun startPreloadSplashAd(activity:FragmentActivity) {
            // Preloading is skipped when an ad is already held, when the second-screen switch is
            // off, or when there is no second-screen data.
            if (splashAdInfoWrapper != null || !AdOptionUtils.adIsShow("uninstall_operation_second_splash", false) || SeptenaryAdConstants.mSplashAdData2 == null) {
                return
            }
            val splashAdLoader = LibAdApi.createSplashAdLoader(activity)
            val splashAdParam = HQAdParam()
            // The !! operators assume each field of mSplashAdData2 is non-null, because the guard
            // above checks only the object itself.
            splashAdParam.adSpaceId = SeptenaryAdConstants.mSplashAdData2?.advertisingSpaceId!!
            splashAdParam.id =  SeptenaryAdConstants.mSplashAdData2?.id!!
            splashAdParam.adId =  SeptenaryAdConstants.mSplashAdData2?.advertisingSpaceId!!
            splashAdParam.platform =  SeptenaryAdConstants.mSplashAdData2?.advertPlatform!!
            splashAdParam.splashCoverAdId =  SeptenaryAdConstants.mSplashAdData2?.advertisingSpaceId!!
            splashAdParam.splashTimeOut = 5000
            // loadAd only loads the ad, with no container given. The result is kept in
            // splashAdInfoWrapper for a later showAd.
            splashAdLoader. loadAd(splashAdParam, object : IHQAdShowCallback {
                override fun loadSuccess(ad: HQAdInfoWrapper?) {
                    splashAdInfoWrapper = ad
                }

                override fun fail() {}

                // The ecpm upload mirrors the main show path: a null showEcpm is sent as the
                // string "null".
                override fun showSuccess(showEcpm: MediationAdEcpmInfo?) {
                    super.showSuccess(showEcpm)
                    GlobalScope.launch {
                        SeptenaryLib.storeAdvertisingAdEcpmUpload(
                            IStoreAdvertisingPlugin.CV_TYPE_AD_ECPM,
                            showEcpm?.ecpm.toString(),
                            SeptenaryCommonConstants.ADTYPE_SPLASH)
                    }
                }
            })
        }
    }
}

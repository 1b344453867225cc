/*
 * Base Application for apps built on this library. At process start it starts Koin, sets up
 * storage and logging, pre-initialises Umeng and fetches the agreement URLs in a background
 * coroutine. A lifecycle callback object shares mutable state with the class (background
 * timestamp, splash-shown flag, AutoSize flag, hot-launch map). It uses that state to show a
 * hot-start splash on return from background, to restart from the splash when asked, and to
 * restore AutoSize density. Ad library setup, full Umeng init, activation uploads, remote app
 * config and attribution are deferred to afterAgreePolicy, which the callback calls only after the
 * agreement is accepted.
 */
package com.teldavia.lib

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Process
import androidx.core.os.bundleOf
import com.bytedance.ads.convert.BDConvert
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.google.gson.Gson
import com.teldavia.base.arch.BaseActivityLifeCycle
import com.teldavia.base.arch.BaseApplication
import com.teldavia.base.util.IntentStarter
import com.teldavia.lib.ad.InterstitialAdHelper
import com.teldavia.lib.common.BaseSpHelper
import com.teldavia.lib.data.bean.AgreementResult
import com.teldavia.lib.data.bean.StoreType
import com.teldavia.lib.data.constants.SeptenaryAdConstants
import com.teldavia.lib.data.constants.SeptenaryCommonConstants
import com.teldavia.lib.di.SeptenaryModule
import com.teldavia.lib.module.main.SeptenaryMainActivity
import com.teldavia.lib.module.splash.BaseSplashActivity
import com.teldavia.lib.net.MainApi
import com.teldavia.lib.net.SimpleRequestApi
import com.teldavia.lib.net.Url
import com.teldavia.lib.utils.AdOptionUtils
import com.teldavia.lib.utils.ChannelUtil
import com.teldavia.lib.utils.SimpleHttpUtil
import com.teldavia.libad.common.LibAdApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.umeng.umcrash.UMCrash
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * The only abstract member declared here is getSplashActivityClass; getters such as
 * getUMengAppKey, getToutiaoAppId and getCsjAppId are used here but not defined in this class.
 */
abstract class SeptenaryApplication : BaseApplication(), ISeptenaryParamsProvider {
    companion object {
        /**
         * Static handle to the running Application, assigned in init; it stays null until onCreate
         * has reached init.
         */
        var app: Application? = null
        /**
         * Copied into the remote config's isShowAd after a successful getAppConfig in
         * afterAgreePolicy, replacing the server's value; it must be set before that call
         * completes to take effect.
         */
        var mShowFlag = true
    }

    /**
     * Used three ways: it is relaunched on a hot start, it is started in a new task when
     * isNeedReStartWhenKilledBySystem is true, and its name is compared so a hot splash is not
     * stacked on a splash.
     */
    abstract fun getSplashActivityClass(): Class<BaseSplashActivity>

    /**
     * Set when an activity whose AutoSize adaptation is cancelled stops, and cleared by the next
     * adapted activity to resume, which then re-applies its density.
     */
    private var mFromAutoSizeCancelActivity = false

    /* 展示开屏的 Activity 标示*/
    private var mSplashActivityShowed = false

    /* 能否展示后台开屏广告 */
    private var mBgSplashAdEnable = true

    /* 热启动事件间隔类型 */
    open val mHotLaunchEventKeyArray: Array<String>? = null

    /**
     * Lazy so that the open mHotLaunchEventKeyArray is read after a subclass override is
     * initialised; read during construction it could still be null. Every key starts false; with
     * no keys the map is empty and the onForeground loop does nothing.
     */
    private val mHotLaunchEventMap: MutableMap<String, Boolean> by lazy {
        mutableMapOf<String, Boolean>().also { map ->
            mHotLaunchEventKeyArray?.forEach { key ->
                map[key] = false
            }
        }
    }

    /* 上一次热启动时间戳 */
    private var mPreHotLaunchTime: Long = 0

    /**
     * Koin lazy injection; it resolves only after startKoin in onCreate and is first used from
     * afterAgreePolicy and initJuliangAttribution.
     */
    protected val mMainApi: MainApi by inject()

    /**
     * Its mCurrActivity backs getCurrentActivity; registered in init and unregistered in
     * onTerminate.
     */
    private val mActivityLifeCycle = object : BaseActivityLifeCycle() {
        // Records when the app left the foreground, which onForeground subtracts from now; the
        // background event is uploaded only after consent, fire-and-forget on GlobalScope.
        override fun onBackground(activity: Activity) {
            mPreHotLaunchTime = System.currentTimeMillis()
            if (BaseSpHelper.isAgreement(this@SeptenaryApplication)) {
                GlobalScope.launch {
                    SeptenaryLib.storeSystemLogActiveUpload(mapOf("appEnterBackend" to "1"))
                }
            }
        }

        override fun onForeground(activity: Activity) {
            if (BaseSpHelper.isAgreement(this@SeptenaryApplication)) { // 同意隐私之前不检测
                if (AdOptionUtils.adIsShow("bg_splash_ad") &&
                    mBgSplashAdEnable
                ) {
                    // 后台应用前台展示开屏广告
                    val span = System.currentTimeMillis() - mPreHotLaunchTime // 距上次进入后台的时长
                    // Threshold in seconds from the remote ad option, 0 when absent. Example: 30
                    // gives 30,000 ms, so a return after 45 s (span 45,000) relaunches the splash
                    // while one after 10 s does not. Before any onBackground mPreHotLaunchTime is
                    // 0, so the span equals the current epoch milliseconds.
                    val time: Int = AdOptionUtils.adNumValue("bg_splash_ad") ?: 0

                    // The name checks keep a splash from being launched over either splash class;
                    // a null current activity makes both comparisons true.
                    if ((span > time * 1000) && getCurrentActivity()?.javaClass?.name != getSplashActivityClass().name && getCurrentActivity()?.javaClass?.name != getHotSplashActivityClass().name) {
                        BaseSplashActivity.hotLaunch(activity, getSplashActivityClass())
                        // The interstitial showing flag is cleared once the hot splash has been
                        // requested.
                        InterstitialAdHelper.setShowing(false)
                        // Returning here skips the loop below, so the hot-launch event flags are
                        // not set on a foreground that showed the hot splash.
                        return
                    }
                }
            }
            // 应用热启动间隔事件
            for (key in mHotLaunchEventMap.keys) {
                // Marks every configured hot-launch event as pending; nothing in this class sets
                // an entry back to false.
                mHotLaunchEventMap[key] = true
            }
        }

        // The first-resume block runs until mSplashActivityShowed is true; before consent a
        // non-splash resume leaves it false, so the check repeats on later resumes.
        override fun onActivityResumed(activity: Activity) {
            super.onActivityResumed(activity)

            // 处理第一个被resume的 Activity 非 展示开屏广告的引导页 Activity
            if (!mSplashActivityShowed) {
                // The flag becomes true once a BaseSplashActivity resumes, or once the consent-time
                // setup below has run for another activity.
                if (activity is BaseSplashActivity) {
                    mSplashActivityShowed = true // 将第一个开屏广告展示广告的引导页 Activity 标记为展示了开屏广告的引导页 Activity
                } else {
                    // Only when the first resumed activity is not a splash and the subclass asks
                    // for it: the splash is started and the process killed right after, so the app
                    // comes back through the splash. The default is false.
                    if (isNeedReStartWhenKilledBySystem()) {
                        // The Application context is not an Activity, so Android requires
                        // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
                        IntentStarter.create(this@SeptenaryApplication)
                            .withFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .startActivity(getSplashActivityClass())

                        Process.killProcess(Process.myPid())
                        return@onActivityResumed
                    }

                    // Consent-time setup with a no-op callback, for when the first resumed
                    // activity is not a splash. Only once the agreement has been accepted.
                    if (BaseSpHelper.isAgreement(this@SeptenaryApplication)) {
                        // Set before afterAgreePolicy so later resumes do not run the consent-time
                        // setup again; the empty callback means nothing extra runs once the config
                        // is loaded.
                        mSplashActivityShowed = true
                        afterAgreePolicy {

                        }
                    }
                }
            }

            // Runs only for an adapted activity resumed after a cancelled one stopped. It
            // re-applies that activity's external adapt info, or the global density when it has
            // none.
            if (!AutoSizeConfig.getInstance().externalAdaptManager.isCancelAdapt(activity::class.java)
                && mFromAutoSizeCancelActivity
            ) {
                mFromAutoSizeCancelActivity = false
                // 还原添加了 AutoSize 的 Activity
                val externalAdaptInfo =
                    AutoSizeConfig.getInstance().externalAdaptManager.getExternalAdaptInfoOfActivity(
                        activity::class.java
                    )
                externalAdaptInfo?.let {
                    AutoSize.autoConvertDensityOfExternalAdaptInfo(
                        activity,
                        it
                    )
                } ?: AutoSize.autoConvertDensityOfGlobal(activity)
            }
        }

        // Only sets the flag; clearing happens in onActivityResumed.
        override fun onActivityStopped(activity: Activity) {
            if (AutoSizeConfig.getInstance().externalAdaptManager.isCancelAdapt(activity::class.java)) {
                mFromAutoSizeCancelActivity = true
            }
        }

        // Destroying the main activity is reported as the process being killed, uploaded only
        // after consent; super is called after the upload is queued.
        override fun onActivityDestroyed(activity: Activity) {
            if (activity is SeptenaryMainActivity<*, *>) {
                Timber.e("杀死进程2")
                if (BaseSpHelper.isAgreement(this@SeptenaryApplication)) {
                    GlobalScope.launch {
                        SeptenaryLib.storeSystemLogActiveUpload(mapOf("appKillProcess" to "1"))
                    }
                }
            }
            super.onActivityDestroyed(activity)
        }
    }

    /**
     * Koin must start before init because the agreement request resolves Moshi and
     * SimpleRequestApi through KoinJavaComponent.
     */
    override fun onCreate() {
        super.onCreate()

        startKoin {
            androidContext(this@SeptenaryApplication)
            /* 加载查询网络模块 */
            modules(
                SeptenaryModule.viewModelModule,
                SeptenaryModule.netModule
            )
        }

        init()
    }

    /**
     * 初始化一些第三方库
     */
    open fun init() {
        val channel = SeptenaryLib.getUmengChannel(this@SeptenaryApplication)
        app = this
        MMKV.initialize(this)
        // Callbacks apply only to activity events after this point, so activities created earlier
        // are not tracked.
        registerActivityLifecycleCallbacks(mActivityLifeCycle)

        // EventBus is registered only in debug builds, so showResponseException receives events
        // only then.
        if (isDebug()) {
            Timber.plant(Timber.DebugTree())
            EventBus.getDefault().register(this) // 注册Bus
        }

        // 预初始化 没有授权隐私时，不采集设备信息
        UMConfigure.preInit(this@SeptenaryApplication, getUMengAppKey(), channel)
        /* 获取用户协议、隐私政策等地址 */
        GlobalScope.launch {
            // The outer try covers exceptions thrown outside runCatching, such as while building
            // the request.
            try {
                val request =
                    SimpleHttpUtil.get("${Url.API_SCHEMA}://${Url.API_DOMAIN}${if (Url.API_PORT.isNullOrEmpty()) "" else ":" + Url.API_PORT}/system/userInformation/getAgreement")
                        .addHeader("pkg", packageName)
                        .addHeader("appKey", getPacketSha())
                        .addHeader("appSystem", "1")
                        .addHeader("channel", ChannelUtil.getUmengChannel(this@SeptenaryApplication))
                        .addHeader("versionCode", getVersionCode().toString())
                val moshi: Moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
                runCatching {
                    // Dispatches on the request's method and body flag. A GET sends params as
                    // strings with the headers. A POST without the body flag sends form data.
                    // Otherwise Moshi serialises the params to JSON and sends them as an
                    // application/json body.
                    val response = if (request.method == SimpleHttpUtil.SimpleRequestMethod.Get) {
                        KoinJavaComponent.inject<SimpleRequestApi>(SimpleRequestApi::class.java).value
                            .get(
                                request.url,
                                request.paramsMap.mapValues { it.value.toString() },
                                request.headerMap
                            )
                    } else if (!request.body) {
                        KoinJavaComponent.inject<SimpleRequestApi>(SimpleRequestApi::class.java).value
                            .postFormData(request.url, request.paramsMap, request.headerMap)
                    } else {
                        val api = KoinJavaComponent.inject<SimpleRequestApi>(SimpleRequestApi::class.java).value
                        val json = moshi.adapter<Map<String, Any>>(
                            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
                        ).toJson(request.paramsMap)
                        api.postBody(
                            request.url,
                            json.toRequestBody("application/json".toMediaTypeOrNull()),
                            request.headerMap
                        )
                    }
                    // A missing body and a null parse result (the !! below) both become
                    // runCatching failures and are logged in onFailure rather than thrown.
                    val responseStr = response.body()?.string() ?: throw Throwable("response body is null")
                    moshi.adapter(AgreementResult::class.java).fromJson(responseStr)!!
                }.onSuccess { result ->
                    val data = result.data
                    // Only code 0 with non-null data updates the Url fields; any other response
                    // leaves them unchanged.
                    if (result.code == 0 && data != null) {
                        Url.releasePrivacyUrl = data.privacyPolicy
                        Url.releaseUserUrl = data.userAgreement
                        Url.releaseMemberAgreementUrl = data.memberAgreement
                        Timber.e("releasePrivacyUrl：${Url.releasePrivacyUrl}")
                        Timber.e("releaseUserUrl：${Url.releaseUserUrl}")
                        Timber.e("releaseMemberAgreementUrl：${Url.releaseMemberAgreementUrl}")
                    }
                }.onFailure {
                    Timber.e("get agreement error：${it.message}")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns what the lifecycle callback last recorded; null before any activity is tracked.
     */
    fun getCurrentActivity(): Activity? {
        return mActivityLifeCycle.mCurrActivity
    }

    /**
     * 暂停后台开屏广告
     */
    fun pauseBgSplashAd() {
        // While false, onForeground never shows the hot splash, until resumeBgSplashAd sets it
        // back.
        mBgSplashAdEnable = false
    }

    /**
     * 恢复后台开屏广告
     */
    fun resumeBgSplashAd() {
        mBgSplashAdEnable = true
    }

    /**
     * An override only changes the class excluded in onForeground, because hotLaunch is still
     * given getSplashActivityClass.
     */
    open fun getHotSplashActivityClass(): Class<BaseSplashActivity> {
        return getSplashActivityClass()
    }

    /**
     * Runs first in afterAgreePolicy, so the ad library receives its app name, app id and privacy
     * config only after consent.
     */
    private fun initLibAd() {
        LibAdApi.APP_NAME = getAppName()
        LibAdApi.IS_DEBUG = false
        LibAdApi.AD_APP_ID_CSJ = getCsjAppId()
        LibAdApi.updatePrivacyConfig(false, false)
    }

    /**
     * The ad library and Umeng are initialised on the caller's thread. A coroutine then does
     * first-launch uploads and config loading. The callback always runs on the main thread
     * afterwards, even when those steps throw, because the catch swallows the exception before
     * withContext.
     */
    open fun afterAgreePolicy(adOptionLoadedCallback: suspend () -> Unit) {
        println("######afterAgreePolicy##########")
        initLibAd()
        //在同意隐私政策之后初始化友盟SDK
        initUmeng()

        GlobalScope.launch {
            try {
                //首次安装的时候需要上传一次
                if (BaseSpHelper.isFirstLaunch(this@SeptenaryApplication)) {
                    // These three uploads run in sequence, and only when BaseSpHelper reports a
                    // first launch.
                    SeptenaryLib.storeAdvertisingUserActiveUpload() // 广告用户激活
                    SeptenaryLib.storeSystemLogActiveUpload(mapOf("agreePrivacyPolicy" to "1")) // 同意隐私协议
                    SeptenaryLib.storeSystemLogActiveUpload(mapOf("userActive" to "1")) // 用户激活
                }


                // The coroutine waits for the config and ad-slot job, paired here with an empty
                // job, before reaching the callback.
                awaitAll(
                    async {
                        // 获取初始化配置信息
                        val info = runCatching {
                            // A failed request is logged and yields null, so mAdOptionInfo is
                            // reset to null and the steps below see no config.
                            mMainApi.getAppConfig()
                        }.onFailure {
                            Timber.e("application afterAgreePolicy getAppConfig error:${it.message}")
                        }.onSuccess { data ->
                            data?.isShowAd = mShowFlag
                        }.getOrNull()
                        AdOptionUtils.mAdOptionInfo = info

                        // Attribution is skipped only for the "test" channel.
                        if (ChannelUtil.getUmengChannel(this@SeptenaryApplication) != "test") {
                            initJuliangAttribution()
                        }
                        Timber.e("get app config info")
                        Timber.e(Gson().toJson(AdOptionUtils.mAdOptionInfo))

                        // With no config, token is null and toString gives the text "null", which
                        // is what gets stored.
                        BaseSpHelper.setRequestToken(
                            this@SeptenaryApplication,
                            AdOptionUtils.mAdOptionInfo?.token.toString()
                        )
                        // Each advert is routed by advertType to a slot in SeptenaryAdConstants; a
                        // later advert of the same type overwrites an earlier one, and unmatched
                        // types are ignored.
                        AdOptionUtils.mAdOptionInfo?.advert?.forEach {
                            when (it.advertType) {
                                SeptenaryCommonConstants.ADTYPE_SPLASH -> {
                                    SeptenaryAdConstants.mSplashAdData1 = it
                                    Timber.e("开屏1")
                                    Timber.e(Gson().toJson(it))
                                }

                                SeptenaryCommonConstants.ADTYPE_INTERS -> {
                                    SeptenaryAdConstants.mIntersAdData = it
                                    Timber.e("插屏")
                                    Timber.e(Gson().toJson(it))
                                }

                                SeptenaryCommonConstants.ADTYPE_REWARD -> {
                                    SeptenaryAdConstants.mRewardAdData = it
                                    Timber.e("激励视频")
                                    Timber.e(Gson().toJson(it))
                                }

                                SeptenaryCommonConstants.ADTYPE_NATIVE -> {
                                    SeptenaryAdConstants.mNativeAdData = it
                                    Timber.e("信息流")
                                    Timber.e(Gson().toJson(it))
                                }

                                SeptenaryCommonConstants.ADTYPE_BANNER -> {
                                    SeptenaryAdConstants.mBannerAdData = it
                                    Timber.e("横幅")
                                    Timber.e(Gson().toJson(it))
                                }

                                // Types 74 and 75 are matched as literal values alongside the
                                // named constants.
                                74 -> {
                                    SeptenaryAdConstants.mSplashAdData2 = it
                                    Timber.e("二次开屏")
                                    Timber.e(Gson().toJson(it))
                                }

                                75 -> {
                                    SeptenaryAdConstants.mBgSplashAdData = it
                                    Timber.e("后台开屏")
                                    Timber.e(Gson().toJson(it))
                                }
                            }
                        }
                    },
                    async { }
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Outside the try, so the callback runs on the main thread even when config loading
            // failed.
            withContext(Dispatchers.Main) {
                adOptionLoadedCallback()
            }
        }
    }

    /**
     * In the "test" channel, Java, native and ANR crash capture are turned off before
     * UMConfigure.init.
     */
    open fun initUmeng() {
        UMConfigure.setLogEnabled(isDebug())

        val channel = SeptenaryLib.getUmengChannel(this@SeptenaryApplication)
        if (channel == "test") {
            val config = bundleOf(
                "enableJavaLog" to false, // 是否开启Java异常采集
                "enableNativeLog" to false, // 是否开启Native异常采集
                "enableANRLog" to false, // 是否开启ANR异常采集
            );
            UMCrash.initConfig(config)
        }
        // 重新初始化 上传设备数据 初始化之后才能正常使用友盟的功能
        UMConfigure.init(this@SeptenaryApplication, UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    /**
     * Returns early when firstFlag is false or missing while getToutiaoAppId is non-empty. It
     * continues when firstFlag is true or the id is empty. It suspends only for the 200 ms delay.
     */
    suspend fun initJuliangAttribution() {
        val isShowAppLogFirst = AdOptionUtils.mAdOptionInfo?.firstFlag ?: false
        if (!isShowAppLogFirst && getToutiaoAppId().isNotEmpty()) {
            return
        }
        val channel = ChannelUtil.getUmengChannel(this@SeptenaryApplication)
        val config =
            InitConfig(getToutiaoAppId(), channel)
        config.setUriConfig(
            0
        )
        // 关闭 IMEI 的采集
        config.setImeiEnable(false)
        // 关闭 AppLog Auto Track 功能
        config.setAutoTrackEnabled(false)
        // 关闭 AppLog 相关的日志打印
        config.setLogEnable(false)

        AppLog.setEncryptAndCompress(true)
        config.setEnablePlay(true)
        // BDConvert is given the AppLog instance before AppLog.init runs with the config.
        BDConvert.getInstance().init(this@SeptenaryApplication, AppLog.getInstance());
        AppLog.init(this@SeptenaryApplication, config)
        // Only with firstFlag true: after a 200 ms pause, the server attribution call runs on its
        // own GlobalScope coroutine. This function does not wait for it, and its result is only
        // logged.
        if(isShowAppLogFirst){
            delay(200)
            Timber.e("是否上报了巨量平台_调用了服务端巨量融合归因上报逻辑")
            GlobalScope.launch {
                runCatching {
                    mMainApi.attribution()
                }.onFailure {
                    Timber.e("巨量上报错误：${it.message}")
                }.onSuccess {
                    Timber.e("巨量上报成功：${it}")
                }
            }
        }
    }

    /**
     * Android does not call onTerminate on production devices, so this unregistration does not run
     * there.
     */
    override fun onTerminate() {
        super.onTerminate()

        unregisterActivityLifecycleCallbacks(mActivityLifeCycle)
    }

    open fun isNeedReStartWhenKilledBySystem(): Boolean {
        return false
    }

    /**
     * Uses the ISeptenaryParamsProvider default implementation, selected through the qualified
     * super call.
     */
    override fun getSignStoreType(): StoreType {
        return super<ISeptenaryParamsProvider>.getSignStoreType()
    }

    /**
     * Receives Exception events on the main thread while registered, which is debug builds only;
     * the empty body consumes them without action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showResponseException(responseException: Exception) {
    }
}

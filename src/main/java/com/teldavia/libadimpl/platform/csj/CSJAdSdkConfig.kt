/*
 * Configures and starts the ad SDK, then later adjusts its privacy settings and preloads ads.
 * initSDK starts an asynchronous reflective switch-off of install-status collection. It then
 * builds a TTAdConfig with mediation on, a privacy controller that blocks device-data access,
 * segment user info and an optional JSON local config from assets. It calls TTAdSdk.init and then
 * start, and records success in a private flag. updatePrivacyConfig and preload both work through
 * TTAdSdk's mediation manager: one swaps in a new privacy controller, the other sends per-type ad
 * lists as one preload call.
 */
package com.teldavia.libadimpl.platform.csj

import android.app.Activity
import android.content.Context
import android.util.Log

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.mediation.IMediationPreloadRequestInfo
import com.bytedance.sdk.openadsdk.mediation.MediationPreloadRequestInfo
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig
import com.teldavia.libad.common.LibAdApi
import com.teldavia.libad.common.api.IHQAdInitCallback
import com.teldavia.libadimpl.util.AssetsUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

import kotlin.reflect.full.functions

object CSJAdSdkConfig {
    const val disableReady = true

    private const val TAG = "AdSdkConfig"

    private var isInitSuccess = false

    /**
     * True once start's success callback has fired here, or whenever the SDK itself reports ready,
     * so it can be true even if that callback never ran.
     */
    fun isInitSuccess(): Boolean {
        return isInitSuccess || TTAdSdk.isSdkReady()
    }

    fun initSDK(
        context: Context, appChannel: String?, userId: String?,
        initCallback: IHQAdInitCallback?
    ) {
        //关闭广点通对安装应用状态的采集
        gdtInit()
        val ttAdConfig = buildConfig(
            context,
            LibAdApi.AD_APP_ID_CSJ, LibAdApi.APP_NAME, LibAdApi.AD_LOCAL_CONFIG_CSJ,
            appChannel, userId
        )

        TTAdSdk.init(context, ttAdConfig)

        // The outcome arrives through this callback. Only success sets the flag, so after a
        // failure isInitSuccess() depends on TTAdSdk.isSdkReady() alone.
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                if (LibAdApi.IS_DEBUG) {
                    Log.i(TAG, "success: " + TTAdSdk.isInitSuccess())
                }
                isInitSuccess = true
                initCallback?.success()
            }

            override fun fail(code: Int, msg: String?) {
                if (LibAdApi.IS_DEBUG) {
                    Log.i(TAG, "fail:  code = $code msg = ${msg}")
                }
                // A null message becomes an empty string, so the callback always receives a
                // non-null message.
                initCallback?.fail(code,msg ?: "")
            }
        })
    }

    private fun buildConfig(
        context: Context, appId: String, appName: String, localConfigName: String?,
        appChannel: String? = null, userId: String? = null
    ): TTAdConfig {
        val builder = TTAdConfig.Builder()
        builder.appId(appId)
            .appName(appName)
        builder.debug(LibAdApi.IS_DEBUG)
        builder.useMediation(true)
        // Passing true limits personalised ads and leaves adCollectInfoEnable false, so at startup
        // every device-data check returns false and no custom app list is supplied.
        builder.customController(createTTCustomController(true))
        builder.setMediationConfig(
            MediationConfig.Builder()
                .setMediationConfigUserInfoForSegment(getUserInfoForSegment(appChannel, userId))
                .build()
        )

        // When the asset holds non-empty, valid JSON, the mediation config is set a second time
        // with the same segment info plus that JSON. Otherwise the first config stays as set.
        if (localConfigName != null) {
            val jskObj = getLocalConfigObject(context, localConfigName)
            if (jskObj != null) {
                if (LibAdApi.IS_DEBUG) {
                    Log.e(TAG, "聚合广告本地配置：$jskObj")
                }
                builder.setMediationConfig(
                    MediationConfig.Builder()
                        .setMediationConfigUserInfoForSegment(getUserInfoForSegment(appChannel, userId))
                        .setCustomLocalConfig(jskObj)
                        .build()
                )
            }
        }
        return builder.build()
    }

    /**
     * 关闭读取手机安装应用。
     */
    private fun gdtInit() {
        // This runs on an IO coroutine that is not awaited, so it may finish after the SDK init
        // below. If the method is not found, find yields null and nothing is called. Exceptions,
        // including a missing class, are caught and only printed.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val globalSettingClass = Class.forName("com.qq.e.comm.managers.setting.GlobalSetting")
                val method =
                    globalSettingClass.kotlin.functions.find { it.name == "setEnableCollectAppInstallStatus" }
                method?.call(false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getUserInfoForSegment(
        appChannel: String? = null, userId: String? = null
    ): MediationConfigUserInfoForSegment {
        // Null or empty values stay unset. For example, userId "" with channel "store" sets only
        // the channel.
        val mediationConfigUserInfoForSegment = MediationConfigUserInfoForSegment()
        //开发者的用户id
        if (!userId.isNullOrEmpty()) {
            mediationConfigUserInfoForSegment.userId = userId
        }
        //用户的渠道
        if (!appChannel.isNullOrEmpty())
            mediationConfigUserInfoForSegment.channel = appChannel
        return mediationConfigUserInfoForSegment
    }

    /**
     * Returns null when the asset content is null, empty or invalid JSON. Only JSONException is
     * swallowed, so other exceptions from AssetsUtil reach the caller.
     */
    private fun getLocalConfigObject(context: Context, localConfigName: String): JSONObject? {
        try {
            val str = AssetsUtil.getContent(context, localConfigName)
            if (!str.isNullOrEmpty()) return JSONObject(str)
        } catch (e: JSONException) {
        }
        return null
    }

    /**
     * 更新隐私权限配置
     */
    fun updatePrivacyConfig(isLimitPersonalAds: Boolean, adCollectInfoEnable: Boolean = false) {
        // Builds a fresh controller from the two flags and hands it to the mediation manager,
        // which updates the privacy settings from their startup values.
        TTAdSdk.getMediationManager()
            .updatePrivacyConfig(createTTCustomController(isLimitPersonalAds, adCollectInfoEnable))
    }

    /**
     * Every capability check returns adCollectInfoEnable, so that one flag switches location,
     * phone state, external storage, app list, Android ID and audio access together.
     * isLimitPersonalAds only feeds the mediation privacy config.
     */
    private fun createTTCustomController(
        isLimitPersonalAds: Boolean, adCollectInfoEnable: Boolean = false
    ): TTCustomController = object : TTCustomController() {


        override fun getMediationPrivacyConfig(): MediationPrivacyConfig =
            object : MediationPrivacyConfig() {
                override fun isLimitPersonalAds(): Boolean = isLimitPersonalAds
                // With collection disabled, null is returned instead of the superclass list.
                override fun getCustomAppList(): MutableList<String>? =
                    if (adCollectInfoEnable) super.getCustomAppList() else null
            }

        override fun isCanUseLocation(): Boolean {
            //是否能使用地理位置接口
            return adCollectInfoEnable
        }

        override fun isCanUsePhoneState(): Boolean {
            //是否能使用手机硬件参数，如：IMEI
            return adCollectInfoEnable
        }

        override fun isCanUseWriteExternal(): Boolean {
            //是否能使用外部存储，例如sdcard卡
            return adCollectInfoEnable
        }

        override fun alist(): Boolean {
            //是否可以获取安装列表
            return adCollectInfoEnable
        }

        override fun isCanUseAndroidId(): Boolean {
            //是否能使用androidId
            return adCollectInfoEnable
        }

        override fun isCanUsePermissionRecordAudio(): Boolean {
            //是否能使用录音
            return adCollectInfoEnable
        }

    }

    fun preload(
        activity: Activity,
        splashAdList: ArrayList<String>? = null,
        rewardAdList: ArrayList<String>? = null,
        interstitialAdList: ArrayList<String>? = null,
        feedAdList: ArrayList<String>? = null
    ) {
        // Each non-null list becomes one request with its own type code and a default AdSlot. A
        // non-null empty list is still added. For example, splash and reward lists with the others
        // null give two requests.
        val preloadInfoList: ArrayList<IMediationPreloadRequestInfo> = ArrayList()
        //按广告类型组装预加载请求
        if (splashAdList != null) {
            preloadInfoList.add(
                MediationPreloadRequestInfo(
                    3,
                    AdSlot.Builder().build(), splashAdList
                )
            )
        }
        if (rewardAdList != null) {
            preloadInfoList.add(
                MediationPreloadRequestInfo(
                    7,
                    AdSlot.Builder().build(), rewardAdList
                )
            )
        }
        if (interstitialAdList != null) {
            preloadInfoList.add(
                MediationPreloadRequestInfo(
                    10,
                    AdSlot.Builder().build(), interstitialAdList
                )
            )
        }
        if (feedAdList != null) {
            preloadInfoList.add(
                MediationPreloadRequestInfo(
                    5,
                    AdSlot.Builder().build(), feedAdList
                )
            )
        }
        // Lists that were not passed show as null in the counts.
        if (LibAdApi.IS_DEBUG) {
            val itemCount = preloadInfoList.size
            val splashCount = splashAdList?.size
            val rewardCount = rewardAdList?.size
            val interstitialCount = interstitialAdList?.size
            val feedCount = feedAdList?.size
            Log.e(
                TAG,
                "sendlog 预加载：合计=$itemCount,开屏=$splashCount,激励=$rewardCount,插屏=$interstitialCount, 信息流=$feedCount"
            )
        }
        // If no list was passed, the mediation manager is not called.
        if (preloadInfoList.size > 0) {
            TTAdSdk.getMediationManager().preload(
                activity, preloadInfoList, 10, 2
            )
        }

    }
}

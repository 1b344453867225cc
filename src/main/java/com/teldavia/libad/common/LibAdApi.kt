/*
 * Singleton entry point for the ad library. initSDK asks AdPlatformFactory for each platform's
 * implementation, starts it, and records successes in successPlatformList. preload and
 * isInitSuccess read that list, so a platform's init must succeed before preload does anything.
 * Privacy flags are stored in AdCache.mmkv and pushed to implementations after each successful
 * init and on every updatePrivacyConfig call. The create*AdLoader methods build a new loader
 * around the given activity on every call.
 */
package com.teldavia.libad.common

import android.app.Activity

import androidx.fragment.app.FragmentActivity

import com.teldavia.libad.common.api.IHQAdInitCallback
import com.teldavia.libad.common.api.IHQBannerAdLoader
import com.teldavia.libad.common.api.IHQDrawAdLoader
import com.teldavia.libad.common.api.IHQFeedAdLoader
import com.teldavia.libad.common.api.IHQInterstitialAdLoader
import com.teldavia.libad.common.api.IHQRewardAdLoader
import com.teldavia.libad.common.api.IHQSplashAdLoader
import com.teldavia.libad.pri.AdPlatformFactory
import com.teldavia.libad.pri.constant.AdCache
import com.teldavia.libad.pri.loader.HQBannerAdLoader
import com.teldavia.libad.pri.loader.HQDrawAdLoader
import com.teldavia.libad.pri.loader.HQFeedAdLoader
import com.teldavia.libad.pri.loader.HQInterstitialAdLoader
import com.teldavia.libad.pri.loader.HQRewardAdLoader
import com.teldavia.libad.pri.loader.HQSplashAdLoader

object LibAdApi {
    var IS_DEBUG = false
    var APP_NAME: String = ""
    var AD_APP_ID_CSJ: String = ""
    var AD_LOCAL_CONFIG_CSJ: String? = null

    /**
     * Platforms whose init reported success. Entries are only added here, and contains checks keep
     * out duplicates. The list lives in memory, so it starts empty in each process.
     */
    private val successPlatformList = mutableListOf<HQAdPlatform>()

    fun initSDK(
        context: FragmentActivity,
        platformList: ArrayList<HQAdPlatform>,
        appChannel: String? = null,
        userId: String? = null,
        callback: ((HQAdPlatform, Boolean) -> Unit)? = null
    ) {
        // Each platform is handled on its own. callback receives that platform from success, from
        // fail, or from the branch where no implementation was created, so one initSDK call can
        // invoke it several times.
        platformList.forEach { platform ->
            val impl = AdPlatformFactory.getOrCreateAdImpl(activity = context, platform = platform, autoInit = false)
            println("init sdk")
            println("$impl")
            if (impl != null) {
                impl.initSDK(context, appChannel, userId, object : IHQAdInitCallback {
                    override fun success() {
                        super.success()
                        // csj and csj_jh share one status: success of either marks both as
                        // initialised, so isInitSuccess(csj_jh) returns true after only csj has
                        // succeeded.
                        if (platform == HQAdPlatform.csj || platform == HQAdPlatform.csj_jh) {
                            if (!successPlatformList.contains(HQAdPlatform.csj)) {
                                successPlatformList.add(HQAdPlatform.csj)
                            }
                            if (!successPlatformList.contains(HQAdPlatform.csj_jh)) {
                                successPlatformList.add(HQAdPlatform.csj_jh)
                            }
                        }
                        //是否限制个性化推荐
                        val limitPersonalAds = AdCache.mmkv.decodeBool(
                            AdCache.KEY_AD_PRIVACY_CONFIG, false
                        )
                        //是否允许采集信息
                        val collectInfoEnabled = AdCache.mmkv.decodeBool(
                            AdCache.KEY_AD_COLLECT_INFO_ENABLE, false
                        )
                        // Reapplies the stored privacy flags once init succeeds. Each flag is
                        // false if it was never set through updatePrivacyConfig.
                        impl.updatePrivacyConfig(
                            limitPersonalAds,
                            collectInfoEnabled
                        )
                        // Runs after the privacy update, so the caller sees success only once the
                        // stored flags have been applied.
                        callback?.invoke(platform, true)
                    }

                    override fun fail(code: Int, msg: String) {
                        super.fail(code, msg)
                        println("init sdk fail：${code}")
                        println("init sdk fail：${msg}")
                        callback?.invoke(platform, false)
                    }
                })
            } else {
                println("init sdk 创建失败")
                callback?.invoke(platform, false)
            }
        }
    }

    /**
     * 预加载广告
     */
    fun preload(
        activity: Activity,
        platform: HQAdPlatform,
        splashAdList: ArrayList<String>? = null,
        rewardAdList: ArrayList<String>? = null,
        interstitialAdList: ArrayList<String>? = null,
        feedAdList: ArrayList<String>? = null
    ) {
        // Does nothing when the platform is not recorded as initialised. Because of the shared
        // status, success of csj or csj_jh enables preload for both.
        if (isInitSuccess(platform)) {
            val impl = AdPlatformFactory.getOrCreateAdImpl(activity = activity, platform = platform, autoInit = false)
            impl?.preload(
                activity,
                splashAdList = splashAdList,
                rewardAdList = rewardAdList,
                interstitialAdList = interstitialAdList,
                feedAdList = feedAdList
            )
        }
    }

    /**
     * A null argument leaves that stored flag unchanged. Non-null values are saved first; then
     * both flags are read back, with false as the default, and sent together to every
     * implementation in AdPlatformFactory.adImplMap. For example,
     * updatePrivacyConfig(adCollectInfoEnable = true) keeps the saved personal-ads flag and sends
     * (saved value, true).
     */
    fun updatePrivacyConfig(
        isLimitPersonalAds: Boolean? = null,
        adCollectInfoEnable: Boolean? = null
    ) {
        isLimitPersonalAds?.let {
            AdCache.mmkv.encode(AdCache.KEY_AD_PRIVACY_CONFIG, it)
        }
        adCollectInfoEnable?.let {
            AdCache.mmkv.encode(AdCache.KEY_AD_COLLECT_INFO_ENABLE, it)
        }
        //是否限制个性化推荐
        val limitPersonalAds = AdCache.mmkv.decodeBool(
            AdCache.KEY_AD_PRIVACY_CONFIG, false
        )
        //是否允许采集信息
        val collectInfoEnabled = AdCache.mmkv.decodeBool(
            AdCache.KEY_AD_COLLECT_INFO_ENABLE, false
        )
        AdPlatformFactory.adImplMap.forEach { (_, impl) -> impl.updatePrivacyConfig(limitPersonalAds, collectInfoEnabled) }
    }

    /**
     * True only after a success callback in this process; failures leave the list unchanged.
     */
    fun isInitSuccess(platform: HQAdPlatform): Boolean {
        return successPlatformList.contains(platform)
    }

    /**
     * 是否限制了个性化推荐
     */
    fun limitPersonalAds(): Boolean {
        // Reads the same key and default that updatePrivacyConfig and initSDK use, so it returns
        // false until the flag is set.
        return AdCache.mmkv.decodeBool(AdCache.KEY_AD_PRIVACY_CONFIG, false)
    }

    /**
     * 创建信息流广告专门使用的加载器
     */
    fun createFeedAdLoader(activity: Activity): IHQFeedAdLoader {
        // Returns a new instance on every call; it does not check whether any platform has been
        // initialised.
        return HQFeedAdLoader(activity)
    }

    /**
     * 创建Banner广告专门使用的加载器
     */
    fun createBannerAdLoader(activity: Activity): IHQBannerAdLoader {
        return HQBannerAdLoader(activity)
    }

    /**
     * 创建开屏广告专门使用的加载器
     */
    fun createSplashAdLoader(activity: Activity): IHQSplashAdLoader {
        return HQSplashAdLoader(activity)
    }

    /**
     * 创建信息流视频广告专门使用的加载器
     */
    fun createDrawAdLoader(activity: Activity): IHQDrawAdLoader {
        return HQDrawAdLoader(activity)
    }

    /**
     * 创建插屏广告专门使用的加载器
     */
    fun createInterstitialAdLoader(activity: Activity): IHQInterstitialAdLoader {
        return HQInterstitialAdLoader(activity)
    }

    /**
     * 创建激励广告专门使用的加载器
     */
    fun createRewardAdLoader(activity: Activity): IHQRewardAdLoader {
        return HQRewardAdLoader(activity)
    }

}

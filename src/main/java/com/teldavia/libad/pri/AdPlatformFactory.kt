/*
 * Keeps one IAdImpl per platform code in adImplMap, creating it by reflection on first request
 * and, when autoInit is set, initializing it and applying stored privacy flags.
 */
package com.teldavia.libad.pri

import android.content.Context
import com.teldavia.libad.common.HQAdPlatform
import com.teldavia.libad.pri.api.IAdImpl
import com.teldavia.libad.pri.constant.AdCache

object AdPlatformFactory {
    val adImplMap = mutableMapOf<Int, IAdImpl>()

    /**
     * Setup runs only in the call that creates the instance; a cached instance comes back
     * unchanged whatever autoInit is.
     */
    fun getOrCreateAdImpl(activity: Context, platform: HQAdPlatform, autoInit: Boolean): IAdImpl? {
        var adImpl = adImplMap[platform.code]
        if (adImpl == null) {
            println("实例化")
            adImpl = createAdImpl(HQAdPlatform.fromCode(platform.code))
            if (adImpl != null) {
                adImplMap[platform.code] = adImpl
            }
            if (adImpl != null && autoInit) {
                if (!adImpl.isInitSuccess()) {
                    adImpl.initSDK(activity)

                    val isLimitPersonalAds = AdCache.mmkv.decodeBool("KEY_AD_PRIVACY_CONFIG", false)
                    val adCollectInfoEnable = AdCache.mmkv.decodeBool("KEY_AD_COLLECT_INFO_ENABLE", false)
                    adImpl.updatePrivacyConfig(isLimitPersonalAds, adCollectInfoEnable)
                }
            }
        }

        return adImpl
    }


    /**
     * Any exception, such as a missing class or a failed cast to IAdImpl, yields null, which is
     * not cached, so later calls try again.
     */
    private fun createAdImpl(platform: HQAdPlatform) = try {
        when (platform) {
            HQAdPlatform.csj -> Class.forName(HQAdPlatform.csj.impl).newInstance() as IAdImpl
            HQAdPlatform.csj_jh -> Class.forName(HQAdPlatform.csj_jh.impl).newInstance() as IAdImpl
        }
    } catch (e: Exception) {
        null
    }
}

package com.teldavia.lib.utils

import android.content.Context
import android.content.pm.PackageManager
import com.teldavia.lib.net.Url

object ChannelUtil {

    /**
     * 渠道号：清单 meta-data UMENG_CHANNEL
     */
    fun getUmengChannel(context: Context): String {
        return try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.get("UMENG_CHANNEL")?.toString()
        } catch (e: Exception) {
            null
        } ?: ""
    }

    fun getPrivacyUrl(): String = Url.releasePrivacyUrl ?: ""

    fun getUserUrl(): String = Url.releaseUserUrl ?: ""
}

package com.teldavia.lib.utils

import android.content.Context
import android.content.pm.PackageManager
import com.teldavia.lib.net.Url

object ChannelUtil {

    private var mChannel: String? = null

    /**
     * 渠道号：清单 meta-data UMENG_CHANNEL
     */
    fun getUmengChannel(context: Context): String {
        mChannel?.let { return it }
        val channel = try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.get("UMENG_CHANNEL")?.toString()
        } catch (e: Exception) {
            null
        } ?: ""
        mChannel = channel
        return channel
    }

    fun getPrivacyUrl(): String = Url.releasePrivacyUrl ?: ""

    fun getUserUrl(): String = Url.releaseUserUrl ?: ""
}

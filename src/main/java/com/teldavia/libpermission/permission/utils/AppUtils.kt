package com.teldavia.libpermission.permission.utils

import android.content.Context

object AppUtils {
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    fun getPackageName(context: Context): String = context.packageName

    fun isHarmonyOs(): Boolean = PhoneOSUtil.isHarmonyOs()
}

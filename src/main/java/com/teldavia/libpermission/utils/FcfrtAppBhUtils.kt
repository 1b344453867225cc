package com.teldavia.libpermission.utils

import android.app.Activity
import com.teldavia.libpermission.permission.utils.AutoLaunchPermissionUtil
import com.teldavia.libpermission.permission.utils.IgnoreBatteryOptimizationsUtil
import com.teldavia.libpermission.permission.utils.IgnoringBatteryOptimizationsPermissionUtil
import com.teldavia.libpermission.permission.utils.PhoneBrandUtil

object FcfrtAppBhUtils {
    fun isIgnoringBatteryOptimizations(activity: Activity): Boolean =
        IgnoringBatteryOptimizationsPermissionUtil.checkPermission(activity)

    fun requestIgnoreBatteryOptimizations(activity: Activity) {
        IgnoreBatteryOptimizationsUtil.applyPermission(activity)
    }

    /**
     * 跳转到品牌的自启动设置页
     */
    fun startBroadSetting(activity: Activity) {
        AutoLaunchPermissionUtil.startBroadSetting(activity)
    }

    fun isXiaomi(): Boolean = PhoneBrandUtil.isMI()

    fun isMeizu(): Boolean = PhoneBrandUtil.isMeizu()
}

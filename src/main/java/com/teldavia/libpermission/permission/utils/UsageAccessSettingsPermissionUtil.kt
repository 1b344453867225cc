/*
 * Reports and requests the usage-access permission. The same operations exist as static companion
 * functions and as AbstractPermissionUtil overrides that delegate to them.
 */
package com.teldavia.libpermission.permission.utils

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.teldavia.libpermission.permission.utils.fragment.UsageAccessSettingsPermissionFragment

/**
 * 查看应用使用情况
 */
class UsageAccessSettingsPermissionUtil : AbstractPermissionUtil(permissionName, permissionDesc, mustPermission) {
    companion object {

        const val permissionName : String = "查看应用使用情况"

        private const val permissionDesc : String = "查看应用使用情况权限"

        const val mustPermission : Boolean = true


        /**
         * Asks UsageStatsManager for stats from time 0 to now. The list comes back empty when
         * access is not granted, so a non-empty list counts as granted.
         */
        fun checkPermission(context: Context): Boolean {
            val end = System.currentTimeMillis()
            val stats = context.applicationContext.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
            val queryUsageStats = stats.queryUsageStats(UsageStatsManager.INTERVAL_BEST, 0, end)
            return queryUsageStats.isNotEmpty()
        }

        /**
         * Only opens the system usage-access settings, and no result comes back to the caller.
         */
        fun requestPermission(context: Context)  =
            context.startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))

        /**
         * Hands the request and the callback off to UsageAccessSettingsPermissionFragment.
         */
        fun requestPermission(activity: FragmentActivity, resultRequest: RequestPermissionResult)  =
            UsageAccessSettingsPermissionFragment.requestPermission(activity, resultRequest)
    }

    override fun checkPermission(activity: FragmentActivity): Boolean = Companion.checkPermission(activity)

    override fun requestPermission(activity: FragmentActivity, resultRequest: RequestPermissionResult) = Companion.requestPermission(activity, resultRequest)

    override fun tipsFlag(): Int = GuideTips.TIPS_USAGE_ACCESS_SETTINGS
}

/*
 * Reports and requests the app's exemption from battery optimization through static helpers, which
 * the AbstractPermissionUtil overrides call. The guide tip is offered only on Xiaomi or Redmi
 * phones.
 */
package com.teldavia.libpermission.permission.utils

import android.content.Context
import android.os.Build
import android.os.PowerManager
import androidx.fragment.app.FragmentActivity
import com.teldavia.libpermission.permission.utils.fragment.IgnoreBatteryOptimizationsFragment

class IgnoringBatteryOptimizationsPermissionUtil : AbstractPermissionUtil(permissionName, "优化机型适配", mustPermission) {

    companion object {

        const val permissionName: String = "耗电管理/电量优化"
        const val mustPermission: Boolean = true

        fun checkPermission(context: Context): Boolean {
            // Before API 23 there is no battery optimization check, so the permission counts as
            // granted.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                powerManager.isIgnoringBatteryOptimizations(context.packageName)
            } else true
        }

        /**
         * This FragmentActivity overload reports the outcome through resultRequest; the Context
         * overload only starts the request and gives no result.
         */
        fun requestPermission(activity: FragmentActivity, resultRequest: RequestPermissionResult) {
            IgnoreBatteryOptimizationsFragment.requestPermission(activity, resultRequest)
        }

        fun requestPermission(context: Context) {
            IgnoreBatteryOptimizationsUtil.applyPermission(context)
        }
    }

    override fun checkPermission(activity: FragmentActivity): Boolean = Companion.checkPermission(activity)

    override fun requestPermission(activity: FragmentActivity, resultRequest: RequestPermissionResult) {
        Companion.requestPermission(activity, resultRequest)
    }

    /**
     * On any other brand, -1 makes GuideTips.showGuideTips return without showing anything.
     */
    override fun tipsFlag(): Int = if (PhoneBrandUtil.isMI()) GuideTips.TIPS_FLAG_IGNORING_BATTERY_OPTIMIZATIONS_PERMISSION else -1
}

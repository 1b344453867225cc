/*
 * Runs a battery-optimization exemption request from a headless fragment. The companion stores the
 * callback in a static field and adds the fragment under the activity's localClassName tag. The
 * base class then calls IgnoreBatteryOptimizationsUtil.applyPermission. On return, the result of
 * IgnoringBatteryOptimizationsPermissionUtil.checkPermission goes to the callback and the fragment
 * removes itself.
 */
package com.teldavia.libpermission.permission.utils.fragment

import androidx.fragment.app.FragmentActivity

import com.teldavia.libpermission.permission.utils.IgnoreBatteryOptimizationsUtil
import com.teldavia.libpermission.permission.utils.IgnoringBatteryOptimizationsPermissionUtil
import com.teldavia.libpermission.permission.utils.RequestPermissionResult

class IgnoreBatteryOptimizationsFragment : BasePermissionFragment() {

    companion object {
        /**
         * Static and shared, so a second request made before the first returns replaces the first
         * callback.
         */
        var requestPermissionResult: RequestPermissionResult? = null

        /**
         * 请求权限
         *
         * @param activity
         * @param requestPermissionResult
         */
        fun requestPermission(
            activity: FragmentActivity,
            requestPermissionResult: RequestPermissionResult
        ) {
            Companion.requestPermissionResult = requestPermissionResult
            activity.supportFragmentManager.beginTransaction()
                .add(IgnoreBatteryOptimizationsFragment(), activity.localClassName)
                .commitAllowingStateLoss()
        }
    }

    override fun requestPermission() {
        IgnoreBatteryOptimizationsUtil.applyPermission(this)
    }

    override fun requestResult(activity: FragmentActivity) {
        // The field is cleared before notifying, so any later call finds null and the callback
        // fires at most once.
        val result = requestPermissionResult
        requestPermissionResult = null
        result?.permissionResult(
            IgnoringBatteryOptimizationsPermissionUtil.checkPermission(
                activity
            )
        )
        parentFragmentManager.beginTransaction()
            .remove(this)
            .commitAllowingStateLoss()
    }
}

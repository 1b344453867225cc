/*
 * Sends the user to the system usage access settings and reports the result back. The companion
 * stores the callback in a static field and adds this headless fragment under the activity's
 * localClassName tag. The base class starts the request once the activity is created. The base
 * onActivityResult calls requestResult, which reads
 * UsageAccessSettingsPermissionUtil.checkPermission, notifies the callback and removes the
 * fragment.
 */
package com.teldavia.libpermission.permission.utils.fragment

import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.FragmentActivity

import com.teldavia.libpermission.permission.utils.RequestPermissionResult
import com.teldavia.libpermission.permission.utils.UsageAccessSettingsPermissionUtil

class UsageAccessSettingsPermissionFragment :
    BasePermissionFragment() {

    companion object {
        /**
         * Static, so one pending callback is shared across instances; a newer request overwrites
         * an older one.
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
            UsageAccessSettingsPermissionFragment.requestPermissionResult =
                requestPermissionResult
            activity.supportFragmentManager.beginTransaction()
                .add(UsageAccessSettingsPermissionFragment(), activity.localClassName)
                .commitAllowingStateLoss()
        }
    }

    override fun requestPermission() {
        // Started for a result, so onActivityResult reports back and the chain goes on.
        startActivityForResult(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), requestCode)
    }

    override fun requestResult(activity: FragmentActivity) {
        val result = requestPermissionResult
        // Nulled before notifying, so the callback fires at most once even if requestResult runs
        // again.
        requestPermissionResult = null
        result?.permissionResult(UsageAccessSettingsPermissionUtil.checkPermission(activity))
        parentFragmentManager.beginTransaction()
            .remove(this)
            .commitAllowingStateLoss()
    }
}

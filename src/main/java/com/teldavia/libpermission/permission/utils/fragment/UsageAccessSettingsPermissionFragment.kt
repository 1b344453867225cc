package com.teldavia.libpermission.permission.utils.fragment

import androidx.fragment.app.FragmentActivity

import com.teldavia.libpermission.permission.utils.LockScreenShowPermissionUtil
import com.teldavia.libpermission.permission.utils.RequestPermissionResult
import com.teldavia.libpermission.permission.utils.UsageAccessSettingsPermissionUtil

class UsageAccessSettingsPermissionFragment :
    BasePermissionFragment() {

    companion object {
        /**
         * Kept in the companion, so starting another request replaces the callback of a pending
         * one.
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
        // requireActivity() throws when detached; this runs from onActivityCreated, when the
        // activity exists.
        UsageAccessSettingsPermissionUtil.requestPermission(requireActivity())
    }

    override fun requestResult(activity: FragmentActivity) {
        requestPermissionResult?.permissionResult(LockScreenShowPermissionUtil.checkPermission(activity))
        // Removes this fragment here, and the base onActivityResult then calls clear() as well.
        parentFragmentManager.beginTransaction()
            .remove(this)
            .commitAllowingStateLoss()
    }
}

/*
 * Asks for the permission that LockScreenShowPermissionUtil checks, from a headless fragment. The
 * companion stores the callback and adds the fragment tagged with the activity's localClassName.
 * After attach, StartPermissionActivityUtil.start opens the settings screen from this fragment.
 * When the result arrives, the callback receives checkPermission and the fragment removes itself.
 */
package com.teldavia.libpermission.permission.utils.fragment

import androidx.fragment.app.FragmentActivity

import com.teldavia.libpermission.permission.utils.LockScreenShowPermissionUtil
import com.teldavia.libpermission.permission.utils.RequestPermissionResult
import com.teldavia.libpermission.permission.utils.StartPermissionActivityUtil

class LockScreenShowPermissionFragment : BasePermissionFragment() {

    companion object {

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
            // This is set before committing, because the fragment reads it only after it is
            // attached and the settings screen has returned.
            LockScreenShowPermissionFragment.requestPermissionResult = requestPermissionResult
            activity.supportFragmentManager.beginTransaction()
                .add(LockScreenShowPermissionFragment(), activity.localClassName)
                .commitAllowingStateLoss()
        }
    }

    override fun requestPermission() {
        StartPermissionActivityUtil.start(this)
    }

    override fun requestResult(activity: FragmentActivity) {
        // Taken and nulled first, so the callback runs at most once per request.
        val result = requestPermissionResult
        requestPermissionResult = null
        result?.permissionResult(LockScreenShowPermissionUtil.checkPermission(activity))
        parentFragmentManager.beginTransaction()
            .remove(this)
            .commitAllowingStateLoss()
    }
}

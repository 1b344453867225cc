/*
 * Checks and requests the permission to show content on the lock screen, with separate checks for
 * vivo and Xiaomi phones. The instance overrides call the companion helpers.
 */
package com.teldavia.libpermission.permission.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.teldavia.libpermission.permission.LockPermissionUtils
import com.teldavia.libpermission.permission.utils.fragment.LockScreenShowPermissionFragment

class LockScreenShowPermissionUtil : AbstractPermissionUtil(permissionName, "锁屏显示权限", mustPermission) {

    companion object {

        const val permissionName: String = "锁屏显示"
        const val mustPermission: Boolean = true

        /**
         * vivo is tested before Xiaomi; on any other brand this returns false, so the permission
         * always reads as not granted there.
         */
        fun checkPermission(context: Context) = if (PhoneBrandUtil.isVIVO()) {
            LockPermissionUtils.getVivoLockStatus(context)
        } else if (PhoneBrandUtil.isMI()) {
            LockPermissionUtils.canShowLockView(context)
        } else {
            false
        }

        fun requestPermission(activity: FragmentActivity, resultRequest: RequestPermissionResult) {
            LockScreenShowPermissionFragment.requestPermission(activity, resultRequest)
        }

        /**
         * Without an activity there is no result callback, and StartPermissionActivityUtil handles
         * the navigation.
         */
        fun requestPermission(context: Context) {
            StartPermissionActivityUtil.start(context)
        }
    }

    override fun checkPermission(activity: FragmentActivity) = Companion.checkPermission(activity)

    override fun requestPermission(activity: FragmentActivity, resultRequest: RequestPermissionResult) {
        Companion.requestPermission(activity, resultRequest)
    }

    /**
     * This tip flag is returned for every brand.
     */
    override fun tipsFlag() = GuideTips.TIPS_FLAG_LOCK_SCREEN_SHOW_PERMISSION

}

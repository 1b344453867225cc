/*
 * Checks and requests notification listener access, which lets the app read system notifications;
 * mustPermission is false, so this permission is optional. The instance overrides call the
 * companion helpers.
 */
package com.teldavia.libpermission.permission.utils

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import com.teldavia.libpermission.permission.utils.fragment.NotificationListenerServicePermissionFragment

class NotificationListenerServicePermissionUtil : AbstractPermissionUtil(permissionName, "读取系统通知", mustPermission) {

    companion object {
        const val permissionName: String = "系统通知"
        const val mustPermission: Boolean = false

        /**
         * Granted when this app's package name is in the set of packages with an enabled
         * notification listener.
         */
        fun checkPermission(context: Context) = NotificationManagerCompat.getEnabledListenerPackages(context)
            .contains(AppUtils.getPackageName(context))

        fun requestPermission(activity: FragmentActivity, resultRequest: RequestPermissionResult) {
            NotificationListenerServicePermissionFragment.requestPermission(activity, resultRequest)
        }

        fun requestPermission(context: Context) {
            // Opens the system notification listener settings; FLAG_ACTIVITY_NEW_TASK lets this
            // start from a non-activity context, and no result is reported back.
            val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun checkPermission(activity: FragmentActivity) = Companion.checkPermission(activity)

    override fun requestPermission(activity: FragmentActivity, resultRequest: RequestPermissionResult) {
        Companion.requestPermission(activity, resultRequest)
    }

    override fun tipsFlag() = GuideTips.TIPS_FLAG_NOTIFICATION_LISTENER_SERVICE_PERMISSION
}

/*
 * Lists the permissions the fix screen handles and sends checks and requests for each one to its
 * helper utility. The type value decides whether a state can be read: checkPermission returns
 * false for every type-2 entry, so false does not separate "off" from "unknowable".
 * requestPermission opens the matching settings flow. Every branch except SYSTEM_WRITE then calls
 * GuideTips.startTipActivityDelayed with that entry's tip flag. PermissionFixAdapter reads type
 * and checkPermission to render each row.
 */
package com.teldavia.libpermission.module.model

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.teldavia.libpermission.permission.utils.AutoLaunchPermissionUtil
import com.teldavia.libpermission.permission.utils.BackgroundPopupPermissionUtil
import com.teldavia.libpermission.permission.utils.FloatWindowPermissionUtil
import com.teldavia.libpermission.permission.utils.GuideTips
import com.teldavia.libpermission.permission.utils.IgnoringBatteryOptimizationsPermissionUtil
import com.teldavia.libpermission.permission.utils.LockScreenShowPermissionUtil
import com.teldavia.libpermission.permission.utils.NotificationListenerServicePermissionUtil
import com.teldavia.libpermission.permission.utils.RequestPermissionResult
import com.teldavia.libpermission.utils.CallPhoneUtils

/**
 * type is a var on an enum constant, so a change is shared by every use of that constant,
 * including every adapter row.
 */
enum class PermissionFixType(var type: Int) {

    //1:判断是否开启, 2:只能以人工的方式让用户自己做好
    FLOAT(1),
    NOTIFICATION(1),
    SYSTEM_WRITE(1),
    BATTERY(1),

    AUTO_LAUNCH(2),
    LOCK_SCREEN(2),
    BACKGROUND_POPUP(2);


    /**
     * Only FLOAT, NOTIFICATION, SYSTEM_WRITE and BATTERY query a utility, each with the given
     * context. The else branch returns false for AUTO_LAUNCH, LOCK_SCREEN and BACKGROUND_POPUP.
     */
    fun checkPermission(context: Context): Boolean {
        return when (this) {
            FLOAT -> {
                FloatWindowPermissionUtil.checkPermission(context)
            }

            NOTIFICATION -> {
                NotificationListenerServicePermissionUtil.checkPermission(context)
            }

            SYSTEM_WRITE -> {
                CallPhoneUtils.checkSystemWritePermission(context)
            }

            BATTERY -> {
                IgnoringBatteryOptimizationsPermissionUtil.checkPermission(context)
            }

            else -> {
                false
            }
        }
    }



    /**
     * The when covers each of the seven constants. A new constant needs its own branch here and in
     * checkPermission.
     */
    fun requestPermission(activity: FragmentActivity) {
        when (this) {
            FLOAT -> {
                FloatWindowPermissionUtil.requestPermission(activity)
                GuideTips.startTipActivityDelayed(
                    activity,
                    GuideTips.TIPS_FLAG_FLOW_WINDOW_PERMISSION
                )
            }

            NOTIFICATION -> {
                NotificationListenerServicePermissionUtil.requestPermission(activity)
                GuideTips.startTipActivityDelayed(
                    activity,
                    GuideTips.TIPS_FLAG_NOTIFICATION_LISTENER_SERVICE_PERMISSION
                )
            }

            SYSTEM_WRITE -> {
                // This is the only branch that starts no guide tip after opening its screen.
                CallPhoneUtils.startSystemWriteActivity(activity)
            }

            BATTERY -> {
                IgnoringBatteryOptimizationsPermissionUtil.requestPermission(activity)
                GuideTips.startTipActivityDelayed(
                    activity,
                    GuideTips.TIPS_FLAG_IGNORING_BATTERY_OPTIMIZATIONS_PERMISSION
                )
            }


            AUTO_LAUNCH -> {
                AutoLaunchPermissionUtil.requestPermission(activity, object :
                    RequestPermissionResult {
                    override fun permissionResult(isOpen: Boolean) {

                    }
                })
                // In each branch the tip call comes after the request call, so it is issued once
                // the settings flow has been started.
                GuideTips.startTipActivityDelayed(
                    activity,
                    GuideTips.TIPS_FLAG_AUTO_LAUNCH_PERMISSION
                )
            }

            LOCK_SCREEN -> {
                LockScreenShowPermissionUtil.requestPermission(activity, object :
                    RequestPermissionResult {
                    override fun permissionResult(isOpen: Boolean) {

                    }
                })
                GuideTips.startTipActivityDelayed(
                    activity,
                    GuideTips.TIPS_FLAG_LOCK_SCREEN_SHOW_PERMISSION
                )
            }

            BACKGROUND_POPUP -> {
                BackgroundPopupPermissionUtil.requestPermission(activity, object :
                    RequestPermissionResult {
                    override fun permissionResult(isOpen: Boolean) {

                    }
                })
                GuideTips.startTipActivityDelayed(
                    activity,
                    GuideTips.TIPS_FLAG_BACKGROUND_POPUP_PERMISSION
                )
            }
        }
    }
}

/*
 * Decides whether the permissions needed by two features, lock-screen display and skin, are all
 * granted, and starts a guide screen to request them. The set of required permissions depends on
 * the device brand, and each check function picks one of three branches: VIVO or MI devices,
 * Huawei devices running HarmonyOS, and all other devices. Within a branch, the float-window
 * permission gates everything, with usage access added for skin. The notification-listener and
 * auto-launch checks are then called without using their results, and the remaining checks joined
 * by && decide the outcome. The guide functions differ only in the caller type and in an extra
 * true argument for skin.
 */
package com.dradavio.movefish.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.teldavia.libpermission.permission.PermissionGuideActivity
import com.teldavia.libpermission.permission.utils.AppUtils
import com.teldavia.libpermission.permission.utils.AutoLaunchPermissionUtil
import com.teldavia.libpermission.permission.utils.BackgroundPopupPermissionUtil
import com.teldavia.libpermission.permission.utils.FloatWindowPermissionUtil
import com.teldavia.libpermission.permission.utils.IgnoringBatteryOptimizationsPermissionUtil
import com.teldavia.libpermission.permission.utils.LockScreenShowPermissionUtil
import com.teldavia.libpermission.permission.utils.NotificationListenerServicePermissionUtil
import com.teldavia.libpermission.permission.utils.PhoneBrandUtil
import com.teldavia.libpermission.permission.utils.UsageAccessSettingsPermissionUtil

object SettingPermissionUtils {
    /**
     * VIVO and MI devices need float window, battery-optimization exemption, lock-screen show and
     * background popup, and HarmonyOS Huawei devices drop lock-screen show. All other devices need
     * only float window and battery optimization, so on a Huawei device without HarmonyOS a
     * missing background-popup grant still gives true.
     */
    fun checkLockScreenPermission(activity: FragmentActivity) : Boolean {
        if (PhoneBrandUtil.isVIVO() || PhoneBrandUtil.isMI()) {
            // A false here skips every later check, so none of those calls are made.
            if (FloatWindowPermissionUtil.checkPermission(activity)) {
                // Checked, but not required
                NotificationListenerServicePermissionUtil.checkPermission(activity)
                AutoLaunchPermissionUtil.checkPermission(activity)
                // && short-circuits, so once one check fails, the checks after it are not called.
                if (IgnoringBatteryOptimizationsPermissionUtil.checkPermission(activity)
                    &&  LockScreenShowPermissionUtil.checkPermission(activity)
                    &&  BackgroundPopupPermissionUtil.checkPermission(activity)
                ) {
                    return true
                }
            }
        } else {
            // A Huawei device without HarmonyOS falls through to the generic branch below.
            if (PhoneBrandUtil.isHuawei() && AppUtils.isHarmonyOs()) {
                if (FloatWindowPermissionUtil.checkPermission(activity)) {
                    NotificationListenerServicePermissionUtil.checkPermission(activity)
                    AutoLaunchPermissionUtil.checkPermission(activity)
                    if (IgnoringBatteryOptimizationsPermissionUtil.checkPermission(activity)
                        &&  BackgroundPopupPermissionUtil.checkPermission(activity)
                    ) {
                        return true
                    }
                }
            } else {
                if (FloatWindowPermissionUtil.checkPermission(activity)) {
                    NotificationListenerServicePermissionUtil.checkPermission(activity)
                    AutoLaunchPermissionUtil.checkPermission(activity)
                    if (IgnoringBatteryOptimizationsPermissionUtil.checkPermission(activity)) {
                        return true
                    }
                }
            }
        }
        // Reached whenever any required check in the chosen branch fails.
        return false
    }

    /**
     * Uses the same brand branches and required sets as checkLockScreenPermission, with usage
     * access added to the first gate in every branch. A device that passes the lock-screen check
     * can therefore still fail here when usage access is missing.
     */
    fun checkSkinPermission(activity: FragmentActivity) : Boolean {
        if (PhoneBrandUtil.isVIVO() || PhoneBrandUtil.isMI()) {
            // Usage access is only checked after float window passes, because && evaluates left to
            // right.
            if (FloatWindowPermissionUtil.checkPermission(activity)
                &&  UsageAccessSettingsPermissionUtil.checkPermission(activity)
            ) {
                // Checked, but not required
                NotificationListenerServicePermissionUtil.checkPermission(activity)
                AutoLaunchPermissionUtil.checkPermission(activity)
                if (IgnoringBatteryOptimizationsPermissionUtil.checkPermission(activity)
                    &&  LockScreenShowPermissionUtil.checkPermission(activity)
                    &&  BackgroundPopupPermissionUtil.checkPermission(activity)
                ) {
                    return true
                }
            }
        } else {
            if (PhoneBrandUtil.isHuawei() && AppUtils.isHarmonyOs()) {
                if (FloatWindowPermissionUtil.checkPermission(activity)
                    &&  UsageAccessSettingsPermissionUtil.checkPermission(activity)
                ) {
                    NotificationListenerServicePermissionUtil.checkPermission(activity)
                    AutoLaunchPermissionUtil.checkPermission(activity)
                    if (IgnoringBatteryOptimizationsPermissionUtil.checkPermission(activity)
                        &&  BackgroundPopupPermissionUtil.checkPermission(activity)
                    ) {
                        return true
                    }
                }
            } else {
                if (FloatWindowPermissionUtil.checkPermission(activity)
                    &&  UsageAccessSettingsPermissionUtil.checkPermission(activity)
                ) {
                    NotificationListenerServicePermissionUtil.checkPermission(activity)
                    AutoLaunchPermissionUtil.checkPermission(activity)
                    if (IgnoringBatteryOptimizationsPermissionUtil.checkPermission(activity)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Both lock-screen overloads pass typeFlag and description through unchanged, so choose the
     * one that matches the component starting the guide.
     */
    fun guideLockScreenPermission(fragment: Fragment, typeFlag: Int, description: String) {
        PermissionGuideActivity.startActivityForResult(fragment, typeFlag, description)
    }

    fun guideLockScreenPermission(activity: FragmentActivity, typeFlag: Int, description: String) {
        PermissionGuideActivity.startActivityForResult(activity, typeFlag, description)
    }

    fun guideSkinPermission(activity: FragmentActivity, typeFlag: Int, description: String) {
        // Differs from the lock-screen guide only by the extra true argument passed to the guide
        // activity.
        PermissionGuideActivity.startActivityForResult(activity, typeFlag, description, true)
    }
}

/*
 * Decides whether a phone has the settings that a lock-screen or skin feature needs, and opens a
 * guide screen that walks the user through them. Each guide method hands its arguments to
 * PermissionGuideActivity.startActivityForResult, from either a fragment or an activity, and the
 * skin guides add isSkinPermission = true. Each check method picks a set of required permissions
 * by phone brand and system, then joins the checks of individual permission utilities with &&.
 */
package com.teldavia.libpermission.permission.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.teldavia.libpermission.permission.PermissionGuideActivity

/**
 * 设置必要权限工具类
 */
object SettingPermissionUtils {

    /**
     * 引导锁屏权限
     */
    fun guideLockScreenPermission(fragment: Fragment, typeFlag: Int, description: String) {
        PermissionGuideActivity.startActivityForResult(
            fragment = fragment,
            typeFlag = typeFlag,
            description = description
        )
    }

    /**
     * Same as the fragment overload, except that the activity is the one passed as the launcher.
     */
    fun guideLockScreenPermission(activity: FragmentActivity, typeFlag: Int, description: String) {
        PermissionGuideActivity.startActivityForResult(
            activity = activity,
            typeFlag = typeFlag,
            description = description
        )
    }

    /**
     * Differs from the lock-screen guide only by isSkinPermission = true.
     */
    fun guideSkinPermission(activity: FragmentActivity, typeFlag: Int, description: String) {
        PermissionGuideActivity.startActivityForResult(
            activity = activity,
            typeFlag = typeFlag,
            description = description,
            isSkinPermission = true,
        )
    }

    /**
     * Started from the fragment, so the guide's result comes back to the fragment that waits for it.
     */
    fun guideSkinPermission(fragment: Fragment, typeFlag: Int, description: String) {
        // Uses positional arguments, so the fourth one, true, is isSkinPermission.
        PermissionGuideActivity.startActivityForResult(fragment, typeFlag, description, true)
    }

    /**
     * 检查锁屏权限
     * 通知监听与自启动权限只做查询，不影响结果
     */
    fun checkLockScreenPermission(activity: FragmentActivity): Boolean {
        // The && chain short-circuits, so no check after the first failing one is called. On a
        // VIVO or MI phone with the floating window denied, only FloatWindowPermissionUtil is
        // queried. The if/else around each chain just returns the chain's value.
        return if (PhoneBrandUtil.isVIVO() || PhoneBrandUtil.isMI()) {
            // VIVO and MI need floating window, battery-optimization exemption, lock-screen
            // display and background popup.
            if (
                FloatWindowPermissionUtil.checkPermission(activity) &&
                (NotificationListenerServicePermissionUtil.checkPermission(activity) || true) &&
                (AutoLaunchPermissionUtil.checkPermission(activity) || true) &&
                IgnoringBatteryOptimizationsPermissionUtil.checkPermission(activity) &&
                LockScreenShowPermissionUtil.checkPermission(activity) &&
                BackgroundPopupPermissionUtil.checkPermission(activity)
            ) {
                true
            } else {
                false
            }
        } else if (PhoneBrandUtil.isHuawei() && PhoneOSUtil.isHarmonyOs()) {
            // Huawei on HarmonyOS needs the same set without lock-screen display.
            if (
                FloatWindowPermissionUtil.checkPermission(activity) &&
                (NotificationListenerServicePermissionUtil.checkPermission(activity) || true) &&
                (AutoLaunchPermissionUtil.checkPermission(activity) || true) &&
                IgnoringBatteryOptimizationsPermissionUtil.checkPermission(activity) &&
                BackgroundPopupPermissionUtil.checkPermission(activity)
            ) {
                true
            } else {
                false
            }
        } else {
            // Every other phone needs only floating window and battery-optimization exemption.
            if (
                FloatWindowPermissionUtil.checkPermission(activity) &&
                (NotificationListenerServicePermissionUtil.checkPermission(activity) || true) &&
                (AutoLaunchPermissionUtil.checkPermission(activity) || true) &&
                IgnoringBatteryOptimizationsPermissionUtil.checkPermission(activity)
            ) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Uses the same brand branches as checkLockScreenPermission, with usage access added as a
     * required check in each branch. The Huawei branch here asks AppUtils.isHarmonyOs() rather
     * than PhoneOSUtil.isHarmonyOs().
     */
    fun checkSkinPermission(activity: FragmentActivity): Boolean {
        return if (PhoneBrandUtil.isVIVO() || PhoneBrandUtil.isMI()) {
            if (
                FloatWindowPermissionUtil.checkPermission(activity) &&
                UsageAccessSettingsPermissionUtil.checkPermission(activity) &&
                (NotificationListenerServicePermissionUtil.checkPermission(activity) || true) &&
                (AutoLaunchPermissionUtil.checkPermission(activity) || true) &&
                IgnoringBatteryOptimizationsPermissionUtil.checkPermission(activity) &&
                LockScreenShowPermissionUtil.checkPermission(activity) &&
                BackgroundPopupPermissionUtil.checkPermission(activity)
            ) {
                true
            } else {
                false
            }
        } else if (PhoneBrandUtil.isHuawei() && AppUtils.isHarmonyOs()) {
            if (
                FloatWindowPermissionUtil.checkPermission(activity) &&
                UsageAccessSettingsPermissionUtil.checkPermission(activity) &&
                (NotificationListenerServicePermissionUtil.checkPermission(activity) || true) &&
                (AutoLaunchPermissionUtil.checkPermission(activity) || true) &&
                IgnoringBatteryOptimizationsPermissionUtil.checkPermission(activity) &&
                BackgroundPopupPermissionUtil.checkPermission(activity)
            ) {
                true
            } else {
                false
            }
        } else {
            if (
                FloatWindowPermissionUtil.checkPermission(activity) &&
                UsageAccessSettingsPermissionUtil.checkPermission(activity) &&
                (NotificationListenerServicePermissionUtil.checkPermission(activity) || true) &&
                (AutoLaunchPermissionUtil.checkPermission(activity) || true) &&
                IgnoringBatteryOptimizationsPermissionUtil.checkPermission(activity)
            ) {
                true
            } else {
                false
            }
        }
    }
}

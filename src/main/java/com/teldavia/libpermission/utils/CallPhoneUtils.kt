/*
 * Gathers the permission checks and requests that a phone-calling feature relies on into one
 * stateless singleton. The overlay, system-write and battery-whitelist checks return true below
 * Android M (API 23) without asking the system. The aggregate checks hasCallPermission,
 * hasCommonPermission and hasMiPermission chain these with short-circuiting &&, so a later check
 * runs only if every earlier one passed. The request functions do one of three things: open a
 * system settings screen, hand off to easyFloat, or ask RxPermissions for a batch of runtime
 * permissions and pass the combined result to an optional callback on the main thread.
 */
package com.teldavia.libpermission.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils
import com.teldavia.libpermission.permission.LockPermissionUtils
import com.teldavia.libpermission.permission.utils.AutoLaunchPermissionUtil
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers

object CallPhoneUtils {
    /**
     *  检查通话相关权限
     */
    fun hasCallPermission(activity: Activity): Boolean {
        return checkPhonePermission(activity) && checkFlowWindowPermission(activity) && checkSystemWritePermission(
            activity
        )
    }


    /**
     * 检查应用白名单权限
     */
    fun checkWhiteMenuPermission(activity: Activity): Boolean {
        // Battery optimization whitelisting only exists from API 23, so older devices count as
        // already whitelisted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FcfrtAppBhUtils.isIgnoringBatteryOptimizations(activity)
        } else {
            true
        }

    }

    /**
     * 检查悬浮窗权限
     */
    fun checkFlowWindowPermission(activity: Activity): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Settings.canDrawOverlays needs API 23, so older devices get true without any query.
            Settings.canDrawOverlays(activity)
        } else {
            true
        }
    }

    /**
     * 检查系统修改权限
     */
    fun checkSystemWritePermission(context: Context): Boolean {
        val isSystemWrite = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.System.canWrite(context)
        } else {
            true
        }
        return isSystemWrite
    }

    /**
     * 打开系统修改权限
     */
    fun startSystemWriteActivity(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The package: URI opens the modify-system-settings page for this app only. Nothing is
            // reported back, so the outcome must be read later through checkSystemWritePermission.
            // Below API 23 the call does nothing.
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                Uri.parse("package:" + context.packageName))
            context.startActivity(intent)
        }
    }

    /**
     * 检测打电话权限
     */
    fun checkPhonePermission(activity: Activity): Boolean {
        // Stays false unless every nested check passes. For example, if all permissions except
        // READ_CALL_LOG are granted, the result is false.
        var per = false
        try {
            val rxPermissions = RxPermissions(activity)

            // ANSWER_PHONE_CALLS exists only from API 26, so it is checked only there. Older
            // devices check the other five in a different order, which gives the same result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (rxPermissions.isGranted(Manifest.permission.ANSWER_PHONE_CALLS)) {
                    if (rxPermissions.isGranted(Manifest.permission.READ_CONTACTS)) {
                        if (rxPermissions.isGranted(Manifest.permission.WRITE_CONTACTS)) {

                            if (rxPermissions.isGranted(Manifest.permission.READ_PHONE_STATE)) {

                                if (rxPermissions.isGranted(Manifest.permission.READ_CALL_LOG)) {

                                    if (rxPermissions.isGranted(Manifest.permission.CALL_PHONE)) {
                                        per = true
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                if (rxPermissions.isGranted(Manifest.permission.READ_PHONE_STATE)) {
                    if (rxPermissions.isGranted(Manifest.permission.READ_CONTACTS)) {
                        if (rxPermissions.isGranted(Manifest.permission.WRITE_CONTACTS)) {

                            if (rxPermissions.isGranted(Manifest.permission.CALL_PHONE)) {
                                if (rxPermissions.isGranted(Manifest.permission.READ_CALL_LOG)) {
                                    per = true
                                }
                            }
                        }
                    }
                }
            }

        } catch (e: NullPointerException) {
        }
        // Also false when RxPermissions threw a NullPointerException, because the catch leaves per
        // untouched.
        return per
    }

    /**
     * 是否有读取通讯录的权限
     */
    fun checkContactPermission(activity: Activity): Boolean {
        // Unlike checkPhonePermission, there is no SDK branch or exception handling here, and both
        // contact permissions must be granted.
        val rxPermissions = RxPermissions(activity)
        return rxPermissions.isGranted(Manifest.permission.READ_CONTACTS) && rxPermissions.isGranted(
            Manifest.permission.WRITE_CONTACTS
        )
    }


    /**
     * Needs all six conditions to pass. Evaluation stops at the first false, so a missing overlay
     * permission means the whitelist and auto-start checks never run.
     */
    fun hasCommonPermission(activity: Activity): Boolean {
        // Also needs the auto-start flag the user confirmed in the auto-start guide.
        return checkPhonePermission(activity) &&
                checkContactPermission(activity) &&
                checkSystemWritePermission(activity) &&
                checkFlowWindowPermission(activity) &&
                checkWhiteMenuPermission(activity) &&
                AutoLaunchPermissionUtil.checkPermission()
    }

    fun hasMiPermission(activity: Activity): Boolean {
        // The two LockPermissionUtils checks are evaluated only after the whole common set passes.
        return hasCommonPermission(activity) && LockPermissionUtils.canShowLockView(activity) && LockPermissionUtils.canBackgroundStart(
            activity
        )
    }

    /**
     * 申请应用获取悬浮窗权限（依赖于easyFloat）
     */
    fun requestFlowWindowPermission(activity: Activity, onPermissionResult: OnPermissionResult) {
        // If easyFloat already reports the overlay permission as granted, nothing is requested and
        // onPermissionResult is never invoked.
        if (!PermissionUtils.checkPermission(activity)) {
            PermissionUtils.requestPermission(activity, onPermissionResult)
        }
    }

    /**
     * 获取手机权限
     */
    fun requestPhonePermission(
        activity: Activity,
        permissionCallback: CallPhonePermissionCallback? = null
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // RxPermissions.request emits one Boolean for the whole batch, which is true only if
            // every listed permission was granted.
            RxPermissions(activity).request(
                Manifest.permission.ANSWER_PHONE_CALLS,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // observeOn moves delivery to the main thread. With a null callback the result
                    // is dropped.
                    permissionCallback?.onCallPhonePermissionResult(it)
                }
        } else {

            // ANSWER_PHONE_CALLS is left out before API 26 because it did not exist there.
            RxPermissions(activity).request(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    permissionCallback?.onCallPhonePermissionResult(it)
                }
        }
    }

    /**
     * 申请应用白名单权限（忽略电池优化）
     */
    fun requestWhitePermission(activity: Activity) {
        // The literal 23 is the same level as Build.VERSION_CODES.M. An app already ignoring
        // battery optimizations triggers no request.
        if (Build.VERSION.SDK_INT >= 23 && !FcfrtAppBhUtils.isIgnoringBatteryOptimizations(
                activity
            )
        ) {
            FcfrtAppBhUtils.requestIgnoreBatteryOptimizations(activity)
        }
    }
}

/*
 * Provides the overlay step of the chain by wrapping EasyFloat's PermissionUtils, which queries
 * the real permission state rather than a cached flag. It keeps the default tipsFlag of -1, and
 * showGuideTips opens a dedicated tip activity for this type.
 */
package com.teldavia.libpermission.permission.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils

/**
 * Description 显示在其他应用上权限
 */
class FloatWindowPermissionUtil(permissionShowName: String) :
    AbstractPermissionUtil(
        permissionName,
        permissionShowName, mustPermission
    ) {

    override fun checkPermission(activity: FragmentActivity): Boolean {
        return Companion.checkPermission(activity)
    }

    override fun requestPermission(
        activity: FragmentActivity,
        resultRequest: RequestPermissionResult
    ) {
        Companion.requestPermission(activity, resultRequest)
    }

    companion object {
        const val permissionName = "悬浮窗"
        const val mustPermission: Boolean = true

        /**
         * 检测是否有权限
         */
        fun checkPermission(context: Context): Boolean {
            return PermissionUtils.checkPermission(context)
        }

        /**
         * 申请权限
         */
        fun requestPermission(
            activity: FragmentActivity,
            resultRequest: RequestPermissionResult
        ) {
            // Adapts EasyFloat's OnPermissionResult to the library's RequestPermissionResult and
            // forwards isOpen unchanged.
            PermissionUtils.requestPermission(activity, object :OnPermissionResult{
                override fun permissionResult(isOpen: Boolean) {
                    resultRequest.permissionResult(isOpen)
                }
            })
        }

        /**
         * 申请权限
         */
        fun requestPermission(context: Context) {
            // Requests without a result callback, so no chain step is advanced.
            PermissionUtils.requestPermission(context);
        }
    }
}

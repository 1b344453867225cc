/*
 * Provides the background pop-up step of the permission chain. Its granted state is a cached
 * boolean read from mmkv, not a system query, and the chained request runs through
 * BackgroundPopupPermissionFragment. mustPermission is true, so a refusal ends the chain.
 */
package com.teldavia.libpermission.permission.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.teldavia.libpermission.permission.constant.LibPermissionCache
import com.teldavia.libpermission.permission.utils.fragment.BackgroundPopupPermissionFragment

/**
 * Description 获取后台弹出界面权限
 */
class BackgroundPopupPermissionUtil(permissionShowName: String = "后台弹出界面权限") :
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

    override fun tipsFlag(): Int {
        return GuideTips.TIPS_FLAG_BACKGROUND_POPUP_PERMISSION
    }

    companion object {
        const val permissionName = "后台弹出界面权限"
        const val mustPermission: Boolean = true

        /**
         * 检测是否有权限
         */
        fun checkPermission(context: Context): Boolean {
            // Defaults to false, so the step counts as missing until true is stored under
            // LOCK_BACKGROUND_POPUP_PERMISSION; the context is unused.
            return LibPermissionCache.mmkv.decodeBool(
                LibPermissionCache.LOCK_BACKGROUND_POPUP_PERMISSION,
                false
            )
        }

        /**
         * 申请权限
         */
        fun requestPermission(
            activity: FragmentActivity,
            resultRequest: RequestPermissionResult
        ) {
            BackgroundPopupPermissionFragment.requestPermission(activity, resultRequest)
        }

        /**
         * 申请权限
         */
        fun requestPermission(context: Context) {
            // Opens the permission page through StartPermissionActivityUtil without a callback, so
            // no chain step is advanced.
            StartPermissionActivityUtil.start(context)
        }
    }
}

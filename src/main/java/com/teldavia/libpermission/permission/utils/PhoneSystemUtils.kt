package com.teldavia.libpermission.permission.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

object PhoneSystemUtils {

    /**
     * vivo / iQOO auto-start manager; the app details page where it is absent.
     */
    fun startToAutoStartSetting(fragment: Fragment, requestCode: Int) {
        try {
            fragment.startActivityForResult(autoStartIntent(), requestCode)
        } catch (e: ActivityNotFoundException) {
            fragment.startActivityForResult(StartPermissionActivityUtil.appDetailsIntent(fragment.requireContext()), requestCode)
        }
    }

    fun startToAutoStartSetting(context: Context) {
        try {
            context.startActivity(autoStartIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(StartPermissionActivityUtil.appDetailsIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * 应用详情页
     */
    fun startSetting(activity: Activity) {
        activity.startActivity(StartPermissionActivityUtil.appDetailsIntent(activity))
    }

    private fun autoStartIntent(): Intent = Intent().setComponent(
        ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity")
    )
}

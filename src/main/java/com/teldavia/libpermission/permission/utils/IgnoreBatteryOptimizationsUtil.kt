package com.teldavia.libpermission.permission.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.teldavia.libpermission.permission.utils.fragment.BasePermissionFragment

/**
 * Asks the system to exempt this app from battery optimisation; falls back to the optimisation list.
 */
object IgnoreBatteryOptimizationsUtil {

    fun applyPermission(context: Context) {
        try {
            context.startActivity(requestIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    fun applyPermission(fragment: Fragment) {
        try {
            fragment.startActivityForResult(requestIntent(fragment.requireContext()), BasePermissionFragment.requestCode)
        } catch (e: ActivityNotFoundException) {
            fragment.startActivityForResult(
                Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS),
                BasePermissionFragment.requestCode
            )
        }
    }

    private fun requestIntent(context: Context) =
        Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.packageName))
}

package com.dradavio.movefish.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * Opens system settings screens for this app.
 */
object SettingUtils {

    /**
     * The "modify system settings" screen of this app.
     */
    fun startSystemWriteActivity(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
            intent.data = Uri.parse("package:" + activity.packageName)
            activity.startActivity(intent)
        } else {
            startSettingActivity(activity)
        }
    }

    /**
     * The app's permission page: MIUI's permission editor on Xiaomi, the app details page elsewhere.
     */
    fun startSettingActivity(activity: Activity) {
        if ("xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)) {
            val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
            intent.putExtra("extra_pkgname", activity.packageName)
            try {
                activity.startActivity(intent)
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }
}

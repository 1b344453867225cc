package com.teldavia.base.util

import android.content.Context
import android.content.pm.PackageManager

object AppUtils {

    /**
     * Whether an app with [packageName] is installed.
     */
    @JvmStatic
    fun isInstall(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/*
 * Checks whether the app may write system settings, holds the wallpaper-setting permission and is
 * the current live wallpaper, and opens the system screens where the first two can be granted.
 * checkMiuiWallpaperPermissions combines the three checks, logs each result, and reports true only
 * when all three hold. The goTo functions only launch settings activities and return nothing, so
 * callers must run the check again afterwards to learn the outcome.
 */
package com.dradavio.movefish.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.app.WallpaperManager
import timber.log.Timber

/**
 * All three checks run before their results are combined, so every value is logged even when an
 * earlier one is false; for example write=true, set=true and active=false give false.
 */
fun checkMiuiWallpaperPermissions(context: Context, targetServiceClass: Class<*>): Boolean {
    var hasPermission = false
    val hasWritePermission = hasWriteSettingsPermission(context)
    val hasSetPermission = hasSetWallpaperPermission(context)
    val isWallpaperActive = isTargetWallpaperActive(context, targetServiceClass)
    Timber.e("hasWritePermission:$hasWritePermission" +
            "  hasSetPermission:$hasSetPermission" +
            "  isWallpaperActive:$isWallpaperActive")
    if (hasWritePermission && hasSetPermission && isWallpaperActive) {
        hasPermission = true
    }
    return hasPermission
}


fun hasWriteSettingsPermission(context: Context): Boolean {
    // Before API 23 (M) there is no runtime grant for writing settings, so the check reports true
    // there.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        Settings.System.canWrite(context)
    } else {
        true
    }
}


fun hasSetWallpaperPermission(context: Context): Boolean {
    val pm = context.packageManager
    val packageName = context.packageName

    return try {
        val permissionInfo = pm.getPermissionInfo("android.permission.SET_WALLPAPER", 0)
        // checkPermission is asked about this app's own package, so the result reflects this app's
        // grant.
        pm.checkPermission(permissionInfo.name, packageName) == PackageManager.PERMISSION_GRANTED
    } catch (e: PackageManager.NameNotFoundException) {
        // Unknown permission is treated as granted
        true
    }
}

/**
 * 判断指定的壁纸服务是否正在运行
 */
fun isTargetWallpaperActive(context: Context, targetServiceClass: Class<*>): Boolean {
    val wallpaperManager = WallpaperManager.getInstance(context)
    val wallpaperInfo = wallpaperManager.wallpaperInfo

    // A null WallpaperInfo means no live wallpaper is set, so the target service cannot be the
    // active one.
    if (wallpaperInfo == null) {
        return false
    }


    val targetComponent = ComponentName(context, targetServiceClass)
    val activeWallpaperService = wallpaperInfo.serviceName

    // Both the package and the class name must match, so a live wallpaper from another app with
    // the same class name gives false, and so does another service in this package.
    return wallpaperInfo.packageName == targetComponent.packageName &&
            activeWallpaperService == targetComponent.className
}


fun goToAppPermissionSettings(context: Context) {
    val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // The package: URI opens the details screen for this app rather than a list of apps.
    intent.data = Uri.parse("package:" + context.packageName)
    context.startActivity(intent)
}

fun goToWriteSettings(context: Context) {
    // On older versions nothing is launched, which matches hasWriteSettingsPermission reporting
    // true there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
        intent.data = Uri.parse("package:" + context.packageName)
        context.startActivity(intent)
    }
}

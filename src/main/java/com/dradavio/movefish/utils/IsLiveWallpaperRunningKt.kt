package com.dradavio.movefish.utils

import android.app.ActivityManager
import android.app.WallpaperManager
import android.content.Context
import android.text.TextUtils
import kotlin.random.Random
import timber.log.Timber

/**
 * Is Live Wallpaper running.
 *
 * @return the boolean
 */
fun isLiveWallpaperRunning(context: Context): Boolean {
    val info = WallpaperManager.getInstance(context).wallpaperInfo
    // wallpaperInfo is null for a static wallpaper, which gives false here.
    return info != null && info.packageName == context.packageName
}

/**
 * 检测壁纸服务是否运行
 *
 * @param serviceName 服务名
 */
fun isWallpaperServiceRunning(context: Context, serviceName: String): Boolean {
    var info = WallpaperManager.getInstance(context).wallpaperInfo
    return if (info != null) {
        Timber.e("wallpaperinfo: ${info.serviceName}")
        // Matches the full service class name, so a short name never matches.
        info.serviceName == serviceName
    } else false
}

/**
 * 检测服务是否运行
 *
 * @param serviceName 服务名
 */
fun isServiceRunning(context: Context, serviceName: String): Boolean {
    var isWork = false
    val myManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Only the first 10 entries are scanned, and a service listed beyond them reads as not
    // running.
    val runningService = myManager.getRunningServices(10)
    for (serviceInfo in runningService) {
        if (TextUtils.equals(serviceInfo.service.className, serviceName)) {
            isWork = true
            break
        }
    }
    return isWork
}

/**
 * 判断次数是否成立 满足概率条件
 * randomProbability(0) --> looping
 * randomProbability(100) --> looping
 * randomProbability(50) --> 50%的概率
 *
 * @param number [Int]
 * @return [Boolean]
 */
fun randomProbability(number: Int): Boolean =
    if (number == 0 || number >= 100) {
        // 0 counts as certain, like 100 or more. Negative numbers take the random branch and never
        // succeed.
        true
    } else {
        // nextInt(100) yields 0..99. For example, number 30 succeeds on 30 of 100 values, which is
        // 30%.
        val roll = Random.nextInt(100)
        (roll < number)
    }

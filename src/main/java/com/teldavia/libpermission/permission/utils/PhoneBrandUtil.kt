/*
 * Finds the phone maker by lowercasing Build.BRAND with the default locale and comparing it to
 * fixed names. Every check returns false when BRAND is null or matches none of its names.
 */
package com.teldavia.libpermission.permission.utils

import android.os.Build
import java.util.Locale

object PhoneBrandUtil {

    fun isHuawei(): Boolean {
        var isHuaweiPhone = false
        if (Build.BRAND != null) {
            // Honor devices also count as Huawei.
            if (Build.BRAND.lowercase(Locale.getDefault()) == "huawei"
                || Build.BRAND.lowercase(Locale.getDefault()) == "honor"
            ) {
                isHuaweiPhone = true
            }
        }
        return isHuaweiPhone
    }

    fun isMI(): Boolean {
        var isMiPhone = false
        if (Build.BRAND != null) {
            // Redmi counts as Xiaomi: a BRAND of "Redmi" lowercases to "redmi" and returns true.
            // This result decides whether the battery optimization tip appears and which lock
            // screen check runs.
            if (Build.BRAND.lowercase(Locale.getDefault()) == "xiaomi" || Build.BRAND.lowercase(Locale.getDefault()) == "redmi") {
                isMiPhone = true
            }
        }
        return isMiPhone
    }

    fun isOPPO(): Boolean {
        var isOP = false
        if (Build.BRAND != null) {
            if (Build.BRAND.lowercase(Locale.getDefault()) == "oppo") {
                isOP = true
            }
        }
        return isOP
    }

    fun isVIVO(): Boolean {
        var isVI = false
        if (Build.BRAND != null) {
            if (Build.BRAND.lowercase(Locale.getDefault()) == "vivo") {
                isVI = true
            }
        }
        return isVI
    }

    fun isMeizu(): Boolean {
        var isMz = false
        if (Build.BRAND != null) {
            if (Build.BRAND.lowercase(Locale.getDefault()) == "meizu") {
                isMz = true
            }
        }
        return isMz
    }

    fun isSamsung(): Boolean {
        var isSamsung = false
        if (Build.BRAND != null) {
            if (Build.BRAND.lowercase(Locale.getDefault()) == "samsung") {
                isSamsung = true
            }
        }
        return isSamsung
    }

    //是否为乐视的手机
    fun isLeTV(): Boolean {
        var isLetv = false
        if (Build.BRAND != null) {
            if (Build.BRAND.lowercase(Locale.getDefault()) == "letv") {
                isLetv = true
            }
        }
        return isLetv
    }

    //是否为锤子的手机
    fun isSmartisan(): Boolean {
        var isSmartisan = false
        if (Build.BRAND != null) {
            if (Build.BRAND.lowercase(Locale.getDefault()) == "smartisan") {
                isSmartisan = true
            }
        }
        return isSmartisan
    }
}

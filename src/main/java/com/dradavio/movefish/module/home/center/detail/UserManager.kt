package com.dradavio.movefish.module.home.center.detail

import android.content.Context
import com.dradavio.movefish.utils.canUseAdvancedNow
import com.dradavio.movefish.utils.isUserLogin
import com.teldavia.lib.SeptenaryApplication
import com.teldavia.lib.utils.AdOptionUtils

/**
 * The user's rights on the detail screen: login, VIP and the free wallpaper sets left.
 */
object UserManager {

    private const val KEY_SET_WALLPAPER_COUNT = "setWallpaperCount"

    private fun sp() = SeptenaryApplication.app!!.getSharedPreferences("user_manager", Context.MODE_PRIVATE)

    /**
     * Free wallpaper sets left: the number the app config grants under "setWallpaperCount" (1 when
     * none is given) until one is used.
     */
    fun getWallpaperEnableCount(): Int =
        sp().getInt(KEY_SET_WALLPAPER_COUNT, AdOptionUtils.adNumValue(KEY_SET_WALLPAPER_COUNT) ?: 1)

    /**
     * A free set was used: none is left.
     */
    fun resetSetWallpaperCount() {
        sp().edit().putInt(KEY_SET_WALLPAPER_COUNT, 0).apply()
    }

    fun isVip(): Boolean = canUseAdvancedNow()

    fun hasLogin(): Boolean = isUserLogin()
}

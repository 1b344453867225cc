/*
 * Stores app flags and one JSON string in a single private SharedPreferences file named after the
 * app's package, and getSp reopens it on every call. Each setter writes with apply, which updates
 * the in-memory copy at once and saves to disk in the background, so a getter called right after
 * sees the new value. The operator get and set treat any key as a boolean that defaults to false,
 * while each named pair uses its own fixed key and default.
 */
package com.dradavio.movefish.common

import android.content.Context
import android.content.SharedPreferences

object SpHelper {
    private fun getSp(context: Context): SharedPreferences {
        return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    /**
     * Reached through SpHelper[context, key]; a key that was never written yields false.
     */
    operator fun get(context: Context, key: String): Boolean {
        return getSp(context).getBoolean(key, false)
    }

    /**
     * Reached through SpHelper[context, key] = value.
     */
    operator fun set(context: Context, key: String, valus: Boolean) {
        getSp(context).edit().putBoolean(key, valus).apply()
    }

    fun setSuperMemberInfo(context: Context, jsonStr : String){
        getSp(context).edit().putString(SP_SUPER_MEMBER, jsonStr).apply()
    }

    fun getSuperMemberInfo(context: Context): String{
         // Returns the default when nothing was stored; toString turns the nullable result of
         // getString into a non-null String.
         return getSp(context).getString(SP_SUPER_MEMBER, "").toString()
    }

    private const val SP_GUIDE_SWITCH = "sp_guide_switch"

    fun setGuideSwitch(context: Context, status: Boolean) {
        getSp(context).edit().putBoolean(SP_GUIDE_SWITCH, status).apply()
    }

    fun getGuideSwitch(context: Context): Boolean {
        // Defaults to true, unlike the generic get, so the guide counts as on until it is switched
        // off.
        return getSp(context).getBoolean(SP_GUIDE_SWITCH, true)
    }

    private const val SP_FAVORABLE_COMMENT_STATUS = "sp_favorable_comment_status"

    fun setFavorableCommentStatus(context: Context, flag: Boolean) {
        getSp(context).edit().putBoolean(SP_FAVORABLE_COMMENT_STATUS, flag).apply()
    }

    fun getFavorableCommentStatus(context: Context): Boolean {
        return getSp(context).getBoolean(SP_FAVORABLE_COMMENT_STATUS, false)
    }

    private const val SP_FIRST_OPEN = "sp_first_open"

    fun setFirstOpen(context: Context, flag: Boolean) {
        getSp(context).edit().putBoolean(SP_FIRST_OPEN, flag).apply()
    }

    fun getFirstOpen(context: Context): Boolean {
        // Also defaults to true, so a fresh install reads as a first open until
        // setFirstOpen(context, false) is stored.
        return getSp(context).getBoolean(SP_FIRST_OPEN, true)
    }


    private const val SP_AUTO_PERMISSION = "sp_auto_permission"

    fun setAutoPermission(context: Context, flag: Boolean) {
        getSp(context).edit().putBoolean(SP_AUTO_PERMISSION, flag).apply()
    }

    fun getAutoPermission(context: Context): Boolean {
        return getSp(context).getBoolean(SP_AUTO_PERMISSION, false)
    }

    /**
     * These keys are public, unlike the private ones above, so code outside this object can
     * reference them, as the super member accessors do with SP_SUPER_MEMBER.
     */
    const val SP_ENABLED_WALLPAPER_SERVICE = "sp_enabled_wallpaper_service"
    const val SP_WALLPAPER_SERVICE = "sp_wallpaper_service"
    const val SP_SUPER_MEMBER = "sp_super_member"
}

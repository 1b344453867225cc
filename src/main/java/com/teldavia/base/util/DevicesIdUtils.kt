package com.teldavia.base.util

import android.content.Context
import java.util.UUID

/**
 * A stable id for this installation: created once and kept in the app's preferences.
 */
object DevicesIdUtils {

    private const val SP_NAME = "base_device_id"
    private const val KEY_DEVICE_ID = "device_id"

    @JvmStatic
    @Synchronized
    fun getDeviceId(context: Context): String {
        val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        return sp.getString(KEY_DEVICE_ID, null) ?: UUID.randomUUID().toString().also {
            sp.edit().putString(KEY_DEVICE_ID, it).apply()
        }
    }
}

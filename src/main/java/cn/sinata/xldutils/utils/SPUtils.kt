package cn.sinata.xldutils.utils

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/**
 * Shared preferences of the application (file "xld_sp").
 */
class SPUtils private constructor(private val sp: SharedPreferences) {

    companion object {
        private const val SP_NAME = "xld_sp"

        private val spUtils by lazy {
            // The running Application, so callers need no context.
            val app = Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null) as Application
            SPUtils(app.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE))
        }

        @JvmStatic
        fun instance(): SPUtils = spUtils
    }

    fun getString(key: String, defValue: String? = null): String? = sp.getString(key, defValue)

    fun getBoolean(key: String, defValue: Boolean): Boolean = sp.getBoolean(key, defValue)
}

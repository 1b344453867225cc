package cn.sinata.xldutils.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LanguageUtil {

    /**
     * A context in the given language/country; with no language the context is returned as is.
     */
    @JvmStatic
    fun attachBaseContext(context: Context?, language: String?, country: String?): Context? {
        if (context == null || language.isNullOrEmpty()) return context
        val locale = Locale(language, country ?: "")
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}

package com.teldavia.base.util

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Ends the page of an Activity or Fragment with RESULT_OK ([success]) or RESULT_CANCELED ([fail]).
 */
object IntentUtils {

    @JvmStatic
    fun success(any: Any) = finishWith(any, Activity.RESULT_OK)

    @JvmStatic
    fun fail(any: Any) = finishWith(any, Activity.RESULT_CANCELED)

    private fun finishWith(any: Any, resultCode: Int) {
        val activity = when (any) {
            is Activity -> any
            is Fragment -> any.activity
            else -> null
        } ?: return
        activity.setResult(resultCode)
        activity.finish()
    }
}

package com.teldavia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.teldavia.base.arch.fragment.FragmentContainActivity
import java.io.Serializable

/**
 * Starts an activity, or a fragment inside [FragmentContainActivity], from an Activity, a Fragment
 * or a Context, with extras, flags and an optional request code.
 */
class IntentStarter private constructor(private val source: Any) {

    /**
     * An activity that hosts a fragment named in its intent.
     */
    interface FragmentContain {
        fun getFragmentName(): String
    }

    companion object {
        private const val INTENT_FRAGMENT_NAME = "INTENT_FRAGMENT_NAME"

        @JvmStatic
        fun create(any: Any): IntentStarter = IntentStarter(any)
    }

    private val extras = Bundle()
    private var flags = 0
    private var requestCode: Int? = null

    fun withData(key: String, value: Any?): IntentStarter {
        when (value) {
            null -> extras.putString(key, null)
            is Boolean -> extras.putBoolean(key, value)
            is Int -> extras.putInt(key, value)
            is Long -> extras.putLong(key, value)
            is Float -> extras.putFloat(key, value)
            is Double -> extras.putDouble(key, value)
            is String -> extras.putString(key, value)
            is CharSequence -> extras.putCharSequence(key, value)
            is Bundle -> extras.putBundle(key, value)
            is Parcelable -> extras.putParcelable(key, value)
            is List<*> -> when {
                value.all { it is String } -> extras.putStringArrayList(key, ArrayList(value.map { it as String }))
                value.all { it is Int } -> extras.putIntegerArrayList(key, ArrayList(value.map { it as Int }))
                value.all { it is Parcelable } -> extras.putParcelableArrayList(key, ArrayList(value.map { it as Parcelable }))
                else -> extras.putSerializable(key, ArrayList(value))
            }
            is Serializable -> extras.putSerializable(key, value)
            else -> throw IllegalArgumentException("Unsupported extra type for $key: ${value.javaClass.name}")
        }
        return this
    }

    fun withData(bundle: Bundle?): IntentStarter {
        bundle?.let { extras.putAll(it) }
        return this
    }

    fun withFlag(flag: Int): IntentStarter {
        flags = flags or flag
        return this
    }

    fun withRequestCode(requestCode: Int): IntentStarter {
        this.requestCode = requestCode
        return this
    }

    fun startActivity(clazz: Class<*>) {
        val context = context() ?: return
        start(Intent(context, clazz))
    }

    fun startFragment(clazz: Class<out Fragment>) {
        val context = context() ?: return
        val intent = Intent(context, FragmentContainActivity::class.java)
        intent.putExtra(INTENT_FRAGMENT_NAME, clazz.name)
        start(intent)
    }

    private fun context(): Context? = when (source) {
        is Fragment -> source.context
        is Context -> source
        else -> null
    }

    private fun start(intent: Intent) {
        intent.putExtras(extras)
        var f = flags
        if (source !is Activity && source !is Fragment) {
            // Starting from a non-activity context needs a new task.
            f = f or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        if (f != 0) intent.addFlags(f)
        val code = requestCode
        when {
            code != null && source is Activity -> source.startActivityForResult(intent, code)
            code != null && source is Fragment -> source.startActivityForResult(intent, code)
            source is Fragment -> source.startActivity(intent)
            else -> (source as Context).startActivity(intent)
        }
    }
}

package com.teldavia.base.util

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Stack of open activities, each with an optional tag.
 */
object PageManager {

    private val activities = ArrayList<Pair<WeakReference<Activity>, String?>>()

    @JvmStatic
    fun addActivity(activity: Activity, tag: String?) {
        activities.add(WeakReference(activity) to tag)
    }

    @JvmStatic
    fun removeActivity(activity: Activity) {
        activities.removeAll { it.first.get() == null || it.first.get() === activity }
    }
}

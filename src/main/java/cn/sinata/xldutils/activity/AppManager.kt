package cn.sinata.xldutils.activity

import android.app.Activity
import java.util.Stack

/**
 * Stack of the app's open activities.
 */
class AppManager private constructor() {

    companion object {
        private val appManager by lazy { AppManager() }

        @JvmStatic
        fun getInstance(): AppManager = appManager
    }

    private val activityStack = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }
}

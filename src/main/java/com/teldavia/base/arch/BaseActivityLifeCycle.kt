/*
 * Tracks app foreground and background from activity callbacks: a resume reports foreground at
 * once, while a pause schedules a check 500 ms later that reports background only if no activity
 * resumed in between.
 */
package com.teldavia.base.arch

import android.app.Activity
import android.os.Handler

import com.teldavia.base.EmptyActivityLifecycleCallbacks

abstract class BaseActivityLifeCycle : EmptyActivityLifecycleCallbacks() {

    private val TAG = "Foreground"

    private var foreground = false
    private var paused = true

    var mCurrActivity: Activity? = null

    /**
     * Handler() binds to the creating thread's looper, so this object must be built on a thread
     * that has one.
     */
    private val handler = Handler()
    private var check: Runnable? = null

    abstract fun onBackground(activity: Activity)
    abstract fun onForeground(activity: Activity)

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        mCurrActivity = activity
        if (!foreground) {
            onForeground(activity)
        }
        paused = false
        foreground = true
        // A resume within the delay cancels the pending check, so switching between activities
        // reports no background.
        check?.let {
            handler.removeCallbacks(it)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        paused = true
        check?.let {
            handler.removeCallbacks(it)
        }
        check = Runnable {
            if (foreground and paused) {
                foreground = false
                onBackground(activity)
            } else {
                onForeground(activity)
            }
        }
        handler.postDelayed(check!!, CHECK_DELAY)
    }

    private val CHECK_DELAY = 500L
}

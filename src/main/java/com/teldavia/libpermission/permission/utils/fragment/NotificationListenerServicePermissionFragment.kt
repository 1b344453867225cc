/*
 * Opens the system notification listener settings for a result, then reports the access state. The
 * companion stores the callback and adds the fragment. Unlike the base class, onActivityResult
 * does not call clear. Instead, requestResult posts a task delayed by 500 ms on the main looper.
 * That task passes NotificationListenerServicePermissionUtil.checkPermission to the callback,
 * nulls the callback and removes the fragment if still added. onDestroy drops any task not yet
 * run.
 */
package com.teldavia.libpermission.permission.utils.fragment

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.Settings

import androidx.fragment.app.FragmentActivity

import com.teldavia.libpermission.permission.utils.NotificationListenerServicePermissionUtil
import com.teldavia.libpermission.permission.utils.RequestPermissionResult

class NotificationListenerServicePermissionFragment :
    BasePermissionFragment() {
    /**
     * This handler is bound to the main looper, so the delayed check and the removal run on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        var requestPermissionResult: RequestPermissionResult? = null

        /**
         * 请求权限
         *
         * @param activity
         * @param requestPermissionResult
         */
        fun requestPermission(
            activity: FragmentActivity,
            requestPermissionResult: RequestPermissionResult
        ) {
            Companion.requestPermissionResult = requestPermissionResult
            activity.supportFragmentManager.beginTransaction()
                .add(NotificationListenerServicePermissionFragment(), activity.localClassName)
                .commitAllowingStateLoss()
        }
    }

    override fun requestPermission() {
        startActivityForResult(
            Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS),
            requestCode
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //不调用clear()，由requestResult延迟移除Fragment
        activity?.let {
            requestResult(it)
        }
    }

    override fun requestResult(activity: FragmentActivity) {
        //延迟500ms后再检查权限
        handler.postDelayed({
            val checkPermission =
                NotificationListenerServicePermissionUtil.checkPermission(activity)
            requestPermissionResult?.permissionResult(checkPermission)
            requestPermissionResult = null
            // Detached fragments have no parentFragmentManager, so removal is skipped, though the
            // callback has already been told.
            if (!isAdded) return@postDelayed
            this@NotificationListenerServicePermissionFragment.parentFragmentManager.beginTransaction()
                .remove(this@NotificationListenerServicePermissionFragment)
                .commitAllowingStateLoss()
        }, 500)
    }

    override fun onDestroy() {
        // Cancels a pending delayed check, so a destroyed fragment never reports or removes
        // itself.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}

/*
 * Asks the user to enable auto-launch by adding a headless fragment that opens the settings
 * screen. When that screen returns, it shows a yes/no dialog in place of a real check. The
 * caller's callback waits in a companion field between requestPermission and the dialog answer,
 * and each answer invokes it, clears it and removes the fragment.
 */
package com.teldavia.libpermission.permission.utils.fragment

import android.app.AlertDialog
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.teldavia.libpermission.permission.constant.LibPermissionCache
import com.teldavia.libpermission.permission.utils.AutoLaunchPermissionUtil
import com.teldavia.libpermission.permission.utils.RequestPermissionResult

/**
 * 自启动权限
 */
internal class AutoLaunchPermissionFragment : BasePermissionFragment() {

    /**
     * Built on first use with the activity the fragment is attached to at that moment. It is not
     * cancelable, so only one of the two buttons closes it.
     */
    val dialog: AlertDialog by lazy {

        AlertDialog.Builder(activity)
            .setMessage("您已经开启【自启动】\n权限了吗？")
            .setPositiveButton("已开启") { dialog, _ ->
                dialog.dismiss()
                // Only the positive answer records the auto-launch flag in the MMKV cache.
                LibPermissionCache.mmkv.encode(LibPermissionCache.AUTO_PERMISSION, true)
                requestPermissionResult?.permissionResult(true)
                requestPermissionResult = null
                parentFragmentManager.beginTransaction()
                    .remove(this)
                    .commitAllowingStateLoss()
            }
            .setNegativeButton("还没有") { dialog, which ->
                dialog.dismiss()
                // Reports true even when the user says the permission is not on, so this answer
                // never blocks the caller's flow.
                requestPermissionResult?.permissionResult(true)
                requestPermissionResult = null
                parentFragmentManager.beginTransaction()
                    .remove(this)
                    .commitAllowingStateLoss()
            }
            .setCancelable(false)
            .create()
    }

    /**
     * Request and result codes are ignored. Any return from the settings screen shows the dialog,
     * as long as the fragment still has an activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activity?.let {
            requestResult(it)
        }
    }

    override fun requestPermission() {
        AutoLaunchPermissionUtil.startBroadSetting(this)
    }

    override fun requestResult(activity: FragmentActivity) {
        // Keeps the same dialog from being shown twice when results arrive more than once.
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * Dismisses a showing dialog so that it does not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }


    companion object {
        /**
         * Because this is static, only one request can be pending at a time. A second call before
         * an answer replaces the first callback.
         */
        var requestPermissionResult: RequestPermissionResult? = null

        fun requestPermission(activity: FragmentActivity, requestPermissionResult: RequestPermissionResult) {
            this.requestPermissionResult = requestPermissionResult
            // The fragment is tagged with the activity's localClassName. commitAllowingStateLoss
            // avoids an exception if the activity state is already saved.
            activity
                .supportFragmentManager
                .beginTransaction()
                .add(
                    AutoLaunchPermissionFragment(),
                    activity.localClassName,
                )
                .commitAllowingStateLoss()
        }

    }

    override fun clear() {

    }
}

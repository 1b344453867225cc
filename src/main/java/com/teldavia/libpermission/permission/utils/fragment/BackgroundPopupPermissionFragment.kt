/*
 * Follows the same flow as the auto-launch fragment, for the background popup permission. A
 * headless fragment opens the permission screen through StartPermissionActivityUtil, and when it
 * returns a dialog asks whether the user turned the permission on. The answer goes to a callback
 * held in a companion field, which is cleared before the fragment removes itself.
 */
package com.teldavia.libpermission.permission.utils.fragment

import android.app.AlertDialog
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.teldavia.lib.SeptenaryApplication
import com.teldavia.libpermission.permission.constant.LibPermissionCache
import com.teldavia.libpermission.permission.utils.RequestPermissionResult
import com.teldavia.libpermission.permission.utils.StartPermissionActivityUtil

/**
 * Keeps no callback state per instance, because the pending callback lives in the companion
 * object.
 */
internal class BackgroundPopupPermissionFragment : BasePermissionFragment() {

    /**
     * Unlike the auto-launch dialog, "还没有" shows a toast and reports the permission as not open.
     */
    val dialog: AlertDialog by lazy {

        AlertDialog.Builder(activity)
            .setMessage("您已经开启【后台弹出界面】\n权限了吗？")
            .setPositiveButton("已开启") { dialog, _ ->
                dialog.dismiss()
                // Records the positive answer in the MMKV cache under the background popup key.
                LibPermissionCache.mmkv.encode(LibPermissionCache.LOCK_BACKGROUND_POPUP_PERMISSION, true)
                requestPermissionResult?.permissionResult(true)
                requestPermissionResult = null
                parentFragmentManager.beginTransaction()
                    .remove(this)
                    .commitAllowingStateLoss()
            }
            .setNegativeButton("还没有") { dialog, which ->
                dialog.dismiss()
                // The toast is shown through the application object rather than the fragment's
                // activity.
                Toast.makeText(SeptenaryApplication.app, "为保证设置正常使用，请您确保开启了【后台弹出界面】权限", Toast.LENGTH_SHORT).show()
                // This branch reports false, so the caller sees the permission as missing.
                requestPermissionResult?.permissionResult(false)
                requestPermissionResult = null
                parentFragmentManager.beginTransaction()
                    .remove(this)
                    .commitAllowingStateLoss()
            }
            .setCancelable(false)
            .create()
    }

    /**
     * Any call to this fragment's onActivityResult shows the dialog while an activity is attached,
     * whatever the codes are.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activity?.let {
            requestResult(it)
        }
    }

    override fun requestPermission() {
        // Passes the fragment itself to the launcher.
        StartPermissionActivityUtil.start(this)
    }

    override fun requestResult(activity: FragmentActivity) {
        // Keeps the dialog from being shown a second time while it is already open.
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    companion object {
        /**
         * Overwritten by every requestPermission call and set back to null after each answer.
         */
        var requestPermissionResult: RequestPermissionResult? = null

        fun requestPermission(activity: FragmentActivity, requestPermissionResult: RequestPermissionResult) {
            // The callback is stored before the fragment is committed, and the dialog reads it
            // only when a button is pressed.
            this.requestPermissionResult = requestPermissionResult
            activity
                .supportFragmentManager
                .beginTransaction()
                .add(
                    BackgroundPopupPermissionFragment(),
                    activity.localClassName,
                )
                .commitAllowingStateLoss()
        }
    }

    override fun clear() {

    }
}

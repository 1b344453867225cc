// Stand-in for EasyFloat's com.lzf.easyfloat.permission.PermissionUtils (EasyFloat is JitPack only):
// the overlay ("draw over other apps") permission, checked through Settings.canDrawOverlays and
// requested through the system settings page.
package com.lzf.easyfloat.permission

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.lzf.easyfloat.interfaces.OnPermissionResult

object PermissionUtils {
    private const val TAG = "EasyFloatPermission"

    @JvmStatic
    fun checkPermission(context: Context): Boolean = Settings.canDrawOverlays(context)

    /** Opens the settings page and reports the permission state once the user comes back. */
    @JvmStatic
    fun requestPermission(activity: Activity, result: OnPermissionResult) {
        val fragment = PermissionFragment()
        fragment.result = result
        activity.fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
    }

    /** Opens the settings page; the caller checks again afterwards. */
    @JvmStatic
    fun requestPermission(context: Context) {
        val intent = settingsIntent(context)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun settingsIntent(context: Context) =
        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${context.packageName}"))

    class PermissionFragment : Fragment() {
        internal var result: OnPermissionResult? = null

        @Deprecated("framework fragment")
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (result == null) {
                fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            startActivityForResult(settingsIntent(activity), REQUEST_CODE)
        }

        @Deprecated("framework fragment")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            if (requestCode != REQUEST_CODE) return
            result?.permissionResult(checkPermission(activity))
            result = null
            fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    private const val REQUEST_CODE = 199
}

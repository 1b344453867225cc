package com.teldavia.libpermission.permission.utils

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.teldavia.libpermission.permission.utils.fragment.BasePermissionFragment

/**
 * Opens the ROM's per-app permission editor (MIUI, vivo); other ROMs, or a ROM without it, get the
 * app details page.
 */
object StartPermissionActivityUtil {

    fun start(context: Context) {
        try {
            context.startActivity(permissionEditorIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(appDetailsIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    fun start(fragment: Fragment) {
        val context = fragment.requireContext()
        try {
            fragment.startActivityForResult(permissionEditorIntent(context), BasePermissionFragment.requestCode)
        } catch (e: ActivityNotFoundException) {
            fragment.startActivityForResult(appDetailsIntent(context), BasePermissionFragment.requestCode)
        }
    }

    private fun permissionEditorIntent(context: Context): Intent = when {
        PhoneBrandUtil.isMI() -> Intent("miui.intent.action.APP_PERM_EDITOR")
            .putExtra("extra_pkgname", context.packageName)
        PhoneBrandUtil.isVIVO() -> Intent().setComponent(
            ComponentName(
                "com.vivo.permissionmanager",
                "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"
            )
        ).putExtra("packagename", context.packageName)
        else -> appDetailsIntent(context)
    }

    internal fun appDetailsIntent(context: Context): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
}

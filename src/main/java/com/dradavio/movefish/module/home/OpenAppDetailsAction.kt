/*
 * Opens the system app-details settings screen for this app, and falls back to the general
 * settings screen if building or starting that intent throws.
 */
package com.dradavio.movefish.module.home

import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.provider.Settings.ACTION_SETTINGS

internal class OpenAppDetailsAction(
    private val fragment: HomeFragment
) : () -> Unit {

    override fun invoke() {
        try {
            val localIntent = Intent()
            // NEW_TASK lets the settings screen start as its own task.
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            localIntent.action = ACTION_APPLICATION_DETAILS_SETTINGS
            // When the fragment has no activity, neither this intent nor the fallback one is
            // started.
            localIntent.data = Uri.fromParts("package", fragment.activity?.packageName, null)
            fragment.activity?.startActivity(localIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            //如果出现异常则打开系统设置
            val localIntent = Intent(ACTION_SETTINGS)
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            fragment.activity?.startActivity(localIntent)
        }
    }
}

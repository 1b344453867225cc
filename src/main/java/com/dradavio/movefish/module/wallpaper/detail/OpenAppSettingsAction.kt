/*
 * Only the first intent's setup and launch sit inside the try, so any exception there, such as no
 * activity handling the details action, prints the stack trace and opens the generic settings
 * screen.
 */
package com.dradavio.movefish.module.wallpaper.detail

import android.content.Intent
import android.net.Uri
import android.provider.Settings

// Opens this app's details page in system settings, falling back to the main settings screen.
private class OpenAppSettingsAction(private val fragment: WallpaperDetailFragment) : () -> Unit {
    override fun invoke() {
        try {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package",fragment.activity?.packageName, null)
            // When the fragment has no activity, both launches are skipped and nothing opens.
            fragment.activity?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            val intent = Intent(Settings.ACTION_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            fragment.activity?.startActivity(intent)
        }
    }
}

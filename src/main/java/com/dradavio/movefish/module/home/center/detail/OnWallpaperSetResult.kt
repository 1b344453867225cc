/*
 * Launches a coroutine on the main dispatcher in the given scope to show the wallpaper-success
 * toast for the context fragment.
 */
package com.dradavio.movefish.module.home.center.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

context(UserVideoDetailFragment)
internal suspend fun CoroutineScope.onWallpaperSetResult(boolean: Boolean) {
    launch(Dispatchers.Main) {
        showWallpaperSetSuccess()
    }
}

package com.dradavio.movefish.module.home.center.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

context(UserVideoDetailFragment)
internal suspend fun CoroutineScope.onWallpaperSetError(it: Throwable?) {
    // The throwable is not inspected; every error shows the same toast.
    launch(Dispatchers.Main) {
        showWallpaperSetError()
    }
}

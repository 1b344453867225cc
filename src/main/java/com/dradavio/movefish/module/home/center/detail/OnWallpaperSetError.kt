/*
 * Reports a failed wallpaper set to the user. The scope extension launches on the main dispatcher
 * to show the error toast. The fragment extension hides the loading dialog first and then shows a
 * toast.
 */
package com.dradavio.movefish.module.home.center.detail

import com.teldavia.base.ktx.toast
import com.teldavia.lib.module.dialog.CommonDialogKtx.hideLoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

context(UserVideoDetailFragment)
internal suspend fun CoroutineScope.onWallpaperSetError(it: Throwable?) {
    launch(Dispatchers.Main) {
        showWallpaperSetError()
    }
}

suspend fun UserVideoDetailFragment.onWallpaperSetError() {
    hideLoadingDialog()
    toast("\u8bbe\u7f6e\u58c1\u7eb8\u53d1\u751f\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u5c1d\u8bd5~")

}

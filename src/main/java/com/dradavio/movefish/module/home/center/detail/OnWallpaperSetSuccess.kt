/*
 * Success handler for lock-screen wallpaper setting: hides the loading dialog, then shows a toast.
 */
package com.dradavio.movefish.module.home.center.detail

import com.teldavia.base.ktx.toast
import com.teldavia.lib.module.dialog.CommonDialogKtx.hideLoadingDialog

suspend fun UserVideoDetailFragment.onWallpaperSetSuccess() {
    hideLoadingDialog()
    toast("\u8bbe\u7f6e\u9501\u5c4f\u58c1\u7eb8\u6210\u529f")

}

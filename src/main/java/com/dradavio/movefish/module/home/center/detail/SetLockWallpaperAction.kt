/*
 * Sets the image at imgUrl as the lock-screen wallpaper when invoked as a function. It shows a
 * loading dialog, then one view-model task loads the bitmap and a second task applies it. Every
 * branch hides the dialog and shows a toast.
 */
package com.dradavio.movefish.module.home.center.detail

import android.app.WallpaperManager
import android.os.Build
import com.dradavio.movefish.utils.ImgUtils
import com.teldavia.base.ktx.toast
import com.teldavia.lib.module.dialog.CommonDialogKtx

class SetLockWallpaperAction(private val fragment: UserVideoDetailFragment, private val imgUrl: String, private val wallManager: WallpaperManager) : () -> Unit {
    override fun invoke() {
        CommonDialogKtx.run { fragment.showLoadingDialog("设置中...", true, false) }
        fragment.mViewModel.execute {
            ImgUtils.getbitmap(imgUrl)
        }.onSuccess {
            // Setting the lock screen wallpaper needs API 24
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fragment.mViewModel.execute {
                    // A null crop hint uses the whole bitmap and true allows backup. FLAG_LOCK
                    // changes only the lock screen and leaves the home wallpaper as it is.
                    wallManager.setBitmap(it, null, true, WallpaperManager.FLAG_LOCK)
                    true
                }.onSuccess {
                    CommonDialogKtx.run { fragment.hideLoadingDialog() }
                    toast(fragment, "壁纸设置成功")
                }.onError {
                    CommonDialogKtx.run { fragment.hideLoadingDialog() }
                    toast(fragment, "设置壁纸发生错误，请重新尝试~")
                }
            } else {
                // Older versions never start the second task, so the dialog must be hidden here
                // directly.
                toast(fragment, "手机版本低,暂不支持设置")
                CommonDialogKtx.run { fragment.hideLoadingDialog() }
            }
        }.onError {
            CommonDialogKtx.run { fragment.hideLoadingDialog() }
            toast(fragment, "设置壁纸发生错误，请重新尝试~")
        }
    }
}

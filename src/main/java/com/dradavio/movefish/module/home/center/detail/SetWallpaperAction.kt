/*
 * Sets a wallpaper in one of two modes, chosen by the constructor arguments. With both an image
 * URL and a WallpaperManager, it loads the bitmap through the view model's execute and applies it
 * as a static wallpaper, keeping a loading dialog open until the chain ends. Otherwise it takes
 * the current video bean from the view model, turns the wallpaper's voice on, and asks the
 * fragment to set it as the live wallpaper.
 */
package com.dradavio.movefish.module.home.center.detail

import android.app.WallpaperManager
import android.os.Build
import com.dradavio.movefish.service.VideoWallpaper
import com.dradavio.movefish.utils.ImgUtils
import com.teldavia.base.ktx.toast
import com.teldavia.lib.module.dialog.CommonDialogKtx

/**
 * Wallpaper setting action
 * 壁纸设置操作
 *
 * Without an image it sets the loaded video as live wallpaper; with imgUrl and wallManager it sets
 * that image as the wallpaper.
 */
class SetWallpaperAction(
    private val fragment: UserVideoDetailFragment,
    private val imgUrl: String? = null,
    private val wallManager: WallpaperManager? = null
) : () -> Unit {
    override fun invoke() {
        // Both values must be non-null; if only one is given, the code falls through to the
        // live-wallpaper path.
        if (imgUrl != null && wallManager != null) {
            setImageWallpaper(imgUrl, wallManager)
            return
        }
        val mData = fragment.mViewModel.oBundleVideoBean.value
        // If no bean is loaded yet, nothing happens, not even a toast.
        mData?.let {
            fragment.toast("设置壁纸")
            VideoWallpaper.setVoice(fragment.requireActivity(), true)
            fragment.setLiveWallpaper(it)
        }
    }

    private fun setImageWallpaper(imgUrl: String, wallManager: WallpaperManager) {
        // Every exit of the chain below hides this dialog: setBitmap success, setBitmap error, the
        // low-version branch, and a bitmap load error.
        CommonDialogKtx.run { fragment.showLoadingDialog("设置中...", true, false) }
        fragment.mViewModel.execute {
            ImgUtils.getbitmap(imgUrl)
        }.onSuccess {
            // Only API 24 (N) and above apply the bitmap; lower versions get a toast and the
            // dialog is closed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fragment.mViewModel.execute {
                    wallManager.setBitmap(it)
                    // Reaching true means setBitmap returned without throwing, which gives the
                    // second execute a result for onSuccess.
                    true
                }.onSuccess {
                    CommonDialogKtx.run { fragment.hideLoadingDialog() }
                    toast(fragment, "壁纸设置成功")
                }.onError {
                    CommonDialogKtx.run { fragment.hideLoadingDialog() }
                    toast(fragment, "设置壁纸发生错误，请重新尝试~")
                }

            } else {
                toast(fragment, "手机版本低,暂不支持设置")
                CommonDialogKtx.run { fragment.hideLoadingDialog() }
            }
        }.onError {
            CommonDialogKtx.run { fragment.hideLoadingDialog() }
            toast(fragment, "设置壁纸发生错误，请重新尝试~")
        }
    }
}

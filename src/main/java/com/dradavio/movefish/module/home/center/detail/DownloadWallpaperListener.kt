/*
 * Drives the loading dialog while a wallpaper video downloads. On success it passes the video to
 * the fragment, which sets it as the live wallpaper. onStart shows a dialog that the back key can
 * cancel. The dialog is hidden at progress 100, on finish and on failure, so a successful download
 * can hide it twice.
 */
package com.dradavio.movefish.module.home.center.detail

import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.utils.save.DownloadListener
import com.teldavia.lib.module.dialog.CommonDialogKtx
import timber.log.Timber

/**
 * Download listener for live wallpaper functionality
 * 壁纸下载监听器
 */
class DownloadWallpaperListener(
    private val fragment: UserVideoDetailFragment,
    private val videoBean: VideoBean
) : DownloadListener {
    
    override fun onStart() {
        // 显示加载对话框
        CommonDialogKtx.run {
            fragment.showLoadingDialog(backCancel = true)
        }
    }

    override fun onProgress(progress: Int) {
        Timber.e("progress: $progress")
        // Only a progress value of exactly 100 hides the dialog; other values are only logged.
        if (progress == 100) {
            // 下载完成，隐藏加载对话框
            CommonDialogKtx.run {
                fragment.hideLoadingDialog()
            }
        }
    }

    override fun onFinish(filePath: String?, fileName: String?) {
        // 下载成功，隐藏加载对话框并设置壁纸
        CommonDialogKtx.run {
            fragment.hideLoadingDialog()
        }
        // The downloaded path and name are ignored; the bean given at construction is what gets
        // set.
        fragment.setLiveWallpaper(videoBean)
    }

    override fun onFailure(message: String?) {
        // 下载失败，隐藏加载对话框
        CommonDialogKtx.run {
            fragment.hideLoadingDialog()
        }
    }
}

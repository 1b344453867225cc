/*
 * Shows a loading dialog while a file for sharing downloads. It then hides the dialog and passes
 * the local path to the fragment's share method, with isVideo saying whether the file is a video.
 * On failure it shows a toast and hides the dialog.
 */
package com.dradavio.movefish.module.home.center.detail

import com.dradavio.movefish.utils.save.DownloadListener
import com.teldavia.base.ktx.toast
import com.teldavia.lib.module.dialog.CommonDialogKtx

/**
 * Download listener for file sharing functionality
 * 分享文件监听器
 */
class ShareFileListener(
    private val fragment: UserVideoDetailFragment,
    private val isVideo: Boolean
) : DownloadListener {

    override fun onStart() {
        // 显示加载对话框
        CommonDialogKtx.run {
            fragment.showLoadingDialog("分享中,请稍候...", true)
        }
    }

    override fun onProgress(progress: Int) {
        // Progress update - no UI action needed
    }

    override fun onFinish(filePath: String?, fileName: String?) {
        // 下载成功，隐藏对话框并分享文件
        CommonDialogKtx.run {
            fragment.hideLoadingDialog()
        }
        // The downloader must pass a non-null path here, because !! throws after the dialog has
        // already been hidden.
        fragment.shareVideoFile(filePath!!, isVideo)
    }

    override fun onFailure(message: String?) {
        // 下载失败，显示错误提示并隐藏对话框
        fragment.toast("下载失败，请重新尝试~")
        CommonDialogKtx.run {
            fragment.hideLoadingDialog()
        }
    }
}

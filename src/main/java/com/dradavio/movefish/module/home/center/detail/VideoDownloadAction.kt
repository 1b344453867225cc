/*
 * Downloads the current video's media through the fragment. For type 5 it downloads the img URL
 * with the flag false; for any other type it downloads the url with the flag true.
 */
package com.dradavio.movefish.module.home.center.detail

/**
 * Video download action handler
 * 视频下载操作
 */
class VideoDownloadAction(
    private val fragment: UserVideoDetailFragment
) : () -> Unit {
    override fun invoke() {
        val mData = fragment.mViewModel.oBundleVideoBean.value
        // A null bean is not type 5, so it takes the else branch and passes a null url.
        if (mData?.type == 5) {
            fragment.downloadVideo(fragment.mViewModel.oBundleVideoBean.value?.img, false)
        } else {
            fragment.downloadVideo(fragment.mViewModel.oBundleVideoBean.value?.url, true)
        }
    }
}

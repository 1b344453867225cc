/*
 * Downloads the current item, choosing its video URL or its image by the view model's live flag.
 */
package com.dradavio.movefish.module.wallpaper.detail

import com.dradavio.movefish.data.db.entity.VideoBean

/**
 * 下载视频动作
 */
internal class DownloadVideoAction(
    private val fragment: WallpaperDetailFragment,
    private val item: VideoBean,
) : () -> Unit {
    override fun invoke() {
        // Comparing with true makes a null live value count as not live, so the image is
        // downloaded.
        if (fragment.mViewModel.oIsLiveStatus.value == true) {
            fragment.downloadVideo(item.url, true)
        } else {
            fragment.downloadVideo(item.img, false)
        }
    }
}

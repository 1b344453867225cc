/*
 * Handles an uncollect result: only when the status is true does it clear the collect flag and id
 * of the item at the given position, show a toast, then run the follow-up callback; a false or
 * null status changes nothing.
 */
package com.dradavio.movefish.module.wallpaper.detail

import com.dradavio.movefish.data.bean.VideoCollectResult
import com.dradavio.movefish.data.db.entity.VideoBean
import com.teldavia.base.ktx.toast

/**
 * 取消收藏成功回调
 */
internal class CancelCollectVideoCallback(
    private val currentList: List<VideoBean>,
    private val position: Int,
    private val fragment: WallpaperDetailFragment,
    private val callback: () -> Unit,
) : (VideoCollectResult) -> Unit {
    override fun invoke(videoCollectResult: VideoCollectResult) {
        if (videoCollectResult.status == true) {
            currentList[position].collect = 0
            currentList[position].collectId = null
            toast(fragment, "取消收藏成功！")
            callback()
        }
    }
}

/*
 * Handles a collect result: only when the status is true does it mark the item at the given
 * position as collected, store the returned id, show a toast and run the follow-up callback.
 */
package com.dradavio.movefish.module.wallpaper.detail

import com.dradavio.movefish.data.bean.VideoCollectResult
import com.dradavio.movefish.data.db.entity.VideoBean
import com.teldavia.base.ktx.toast

/**
 * 收藏成功回调
 */
internal class CollectVideoSuccessCallback(
    private val currentList: List<VideoBean>,
    private val position: Int,
    private val fragment: WallpaperDetailFragment,
    private val callback: () -> Unit,
) : (VideoCollectResult) -> Unit {
    override fun invoke(videoCollectResult: VideoCollectResult) {
        if (videoCollectResult.status == true) {
            currentList[position].collect = 1
            // The stored id is the one from the result, so a later uncollect can clear it.
            currentList[position].collectId = videoCollectResult.id
            toast(fragment, "添加收藏成功！")
            callback()
        }
    }
}

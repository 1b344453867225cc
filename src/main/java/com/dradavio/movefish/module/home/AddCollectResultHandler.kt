/*
 * Marks the video at the given position in the shared list as collected when the server result
 * succeeds, stores the returned id, shows a toast and then runs the caller's callback.
 */
package com.dradavio.movefish.module.home

import com.dradavio.movefish.data.bean.VideoCollectResult
import com.dradavio.movefish.data.db.entity.VideoBean
import com.teldavia.base.ktx.toast

/**
 * 添加收藏结果处理器
 */
internal class AddCollectResultHandler(
    private val currentList: MutableList<VideoBean>,
    private val position: Int,
    private val fragment: HomeFragment,
    private val callback: () -> Unit
) : (VideoCollectResult) -> Unit {

    override fun invoke(videoCollectResult: VideoCollectResult) {
        // Status is nullable, so only an explicit true counts; false and null leave the item
        // unchanged.
        if (videoCollectResult.status == true) {
            currentList[position].apply {
                collect = 1
                collectId = videoCollectResult.id
            }
            fragment.toast("添加收藏成功！")
            callback.invoke()
        }
    }
}

/*
 * Undoes a collect: on a successful result it clears the collected flag and id of the list item at
 * position, toasts and calls back.
 */
package com.dradavio.movefish.module.home

import com.dradavio.movefish.data.bean.VideoCollectResult
import com.dradavio.movefish.data.db.entity.VideoBean
import com.teldavia.base.ktx.toast

/**
 * 取消收藏结果处理器
 */
internal class CancelCollectResultHandler(
    private val currentList: MutableList<VideoBean>,
    private val position: Int,
    private val fragment: HomeFragment,
    private val callback: () -> Unit
) : (VideoCollectResult) -> Unit {

    override fun invoke(videoCollectResult: VideoCollectResult) {
        if (videoCollectResult.status == true) {
            currentList[position].apply {
                collect = 0
                collectId = null
            }
            fragment.toast("取消收藏成功！")
            // The callback runs after the item is updated, so it sees the cleared state.
            callback.invoke()
        }
    }
}

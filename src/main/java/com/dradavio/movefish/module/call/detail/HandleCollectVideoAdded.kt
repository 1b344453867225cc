/*
 * Handles the reply to adding a collect. On success it marks the list item collected, stores the
 * returned id, shows a success toast and runs the follow-up callback.
 */
package com.dradavio.movefish.module.call.detail

import com.dradavio.movefish.data.bean.VideoCollectResult
import com.dradavio.movefish.data.db.entity.VideoBean
import com.teldavia.base.ktx.toast

internal class HandleCollectVideoAdded(
    private val currentList: List<VideoBean>,
    private val position: Int,
    private val fragment: CallShowDetailFragment,
    private val callback: () -> Unit,
) : (VideoCollectResult) -> Unit {
    override fun invoke(videoCollectResult: VideoCollectResult) {
        // A null or false status leaves the item unchanged and skips the toast and the callback.
        if (videoCollectResult.status == true) {
            // The item is changed in place in the passed list, not replaced.
            currentList[position].collect = 1
            currentList[position].collectId = videoCollectResult.id
            fragment.toast("添加收藏成功！")
            callback()
        }
    }
}

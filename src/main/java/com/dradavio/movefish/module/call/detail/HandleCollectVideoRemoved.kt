/*
 * Handles the reply to removing a collect. On success it clears the item's collect flag and id,
 * shows a success toast and runs the follow-up callback.
 */
package com.dradavio.movefish.module.call.detail

import com.dradavio.movefish.data.bean.VideoCollectResult
import com.dradavio.movefish.data.db.entity.VideoBean
import com.teldavia.base.ktx.toast

internal class HandleCollectVideoRemoved(
    private val currentList: List<VideoBean>,
    private val position: Int,
    private val fragment: CallShowDetailFragment,
    private val callback: () -> Unit,
) : (VideoCollectResult) -> Unit {
    override fun invoke(videoCollectResult: VideoCollectResult) {
        // A null or false status skips every step below.
        if (videoCollectResult.status == true) {
            currentList[position].collect = 0
            // The id is cleared together with the flag, so a removed collect keeps no stale id.
            currentList[position].collectId = null
            fragment.toast("取消收藏成功！")
            callback()
        }
    }
}

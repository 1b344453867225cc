/*
 * Success callback for un-collecting from the like button. When the status is true, it deselects
 * the like-count view, resets collect to 0, clears collectId, and shows a toast.
 */
package com.dradavio.movefish.module.home.center.detail

import com.dradavio.movefish.data.bean.VideoCollectResult
import com.dradavio.movefish.data.db.entity.VideoBean
import com.teldavia.base.ktx.toast

/**
 * Like collect cancel handler
 * 视频收藏点赞取消处理
 */
class LikeCollectCancelHandler(
    private val fragment: UserVideoDetailFragment,
    private val videoBean: VideoBean
) : (VideoCollectResult) -> Unit {
    override fun invoke(videoCollectResult: VideoCollectResult) {
        if (videoCollectResult.status == true) {
            // No value is posted to the view model here; only the selected state of the view and
            // the bean itself are updated.
            fragment.mViewBinding.tvVideoLikeNum.isSelected = false
            videoBean.collect = 0
            videoBean.collectId = null
            fragment.toast("取消收藏成功！")
        }
    }
}

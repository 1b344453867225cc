/*
 * Success callback for collecting from the like button. When the status is true, it selects the
 * like-count view, marks the bean as collected with the returned id, and shows a toast.
 */
package com.dradavio.movefish.module.home.center.detail

import com.dradavio.movefish.data.bean.VideoCollectResult
import com.dradavio.movefish.data.db.entity.VideoBean
import com.teldavia.base.ktx.toast

/**
 * Like collect add handler
 * 视频收藏点赞添加处理
 */
class LikeCollectAddHandler(
    private val fragment: UserVideoDetailFragment,
    private val videoBean: VideoBean
) : (VideoCollectResult) -> Unit {
    override fun invoke(videoCollectResult: VideoCollectResult) {
        if (videoCollectResult.status == true) {
            // Unlike AddCollectHandler, this handler does not post the bean to the view model;
            // only the view and the bean object change.
            fragment.mViewBinding.tvVideoLikeNum.isSelected = true
            videoBean.collect = 1
            videoBean.collectId = videoCollectResult.id
            fragment.toast("添加收藏成功！")
        }
    }
}

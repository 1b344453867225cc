/*
 * Success callback for cancelling a collect. When the status is true, it resets collect to 0 and
 * clears collectId, then shows a toast and posts the bean to the view model.
 */
package com.dradavio.movefish.module.home.center.detail

import com.dradavio.movefish.data.bean.VideoCollectResult
import com.dradavio.movefish.data.db.entity.VideoBean
import com.teldavia.base.ktx.toast

/**
 * Cancel collect handler
 * 取消收藏处理
 */
class CancelCollectHandler(
    private val videoBean: VideoBean,
    private val fragment: UserVideoDetailFragment
) : (VideoCollectResult) -> Unit {
    override fun invoke(videoCollectResult: VideoCollectResult) {
        if (videoCollectResult.status == true) {
            videoBean.collect = 0
            // A collect of 0 with a null id is the not-collected state, the reverse of what
            // AddCollectHandler sets.
            videoBean.collectId = null
            fragment.toast("取消收藏成功！")
            fragment.mViewModel.oBundleVideoBean.postValue(videoBean)
        }
    }
}

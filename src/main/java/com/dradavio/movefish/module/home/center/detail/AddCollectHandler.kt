/*
 * Success callback for adding a collect. When the result's status is true, it marks the video as
 * collected and stores the returned collect id. It then shows a toast and posts the bean back to
 * the view model so observers refresh.
 */
package com.dradavio.movefish.module.home.center.detail

import com.dradavio.movefish.data.bean.VideoCollectResult
import com.dradavio.movefish.data.db.entity.VideoBean
import com.teldavia.base.ktx.toast

/**
 * Add collect handler
 * 添加收藏处理
 */
class AddCollectHandler(
    private val videoBean: VideoBean,
    private val fragment: UserVideoDetailFragment
) : (VideoCollectResult) -> Unit {
    override fun invoke(videoCollectResult: VideoCollectResult) {
        // Any status other than true leaves the bean unchanged and shows no toast.
        if (videoCollectResult.status == true) {
            videoBean.collect = 1
            videoBean.collectId = videoCollectResult.id
            fragment.toast("添加收藏成功！")
            fragment.mViewModel.oBundleVideoBean.postValue(videoBean)
        }
    }
}

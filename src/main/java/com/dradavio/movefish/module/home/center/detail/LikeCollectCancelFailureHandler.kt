/*
 * Failure callback for un-collecting from the like button: it ignores the error text and shows a
 * fixed failure toast.
 */
package com.dradavio.movefish.module.home.center.detail

import com.teldavia.base.ktx.toast

/**
 * Like collect cancel failure handler
 * 视频收藏点赞取消失败处理
 */
class LikeCollectCancelFailureHandler(
    private val fragment: UserVideoDetailFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.toast("取消收藏失败！")
    }
}

/*
 * Failure callback for collecting from the like button: it ignores the error text and shows a
 * fixed failure toast.
 */
package com.dradavio.movefish.module.home.center.detail

import com.teldavia.base.ktx.toast

/**
 * Like collect add failure handler
 * 视频收藏点赞添加失败处理
 */
class LikeCollectAddFailureHandler(
    private val fragment: UserVideoDetailFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.toast("添加收藏失败！")
    }
}

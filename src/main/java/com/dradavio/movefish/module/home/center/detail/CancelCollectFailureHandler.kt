/*
 * Failure callback for cancelling a collect: it ignores the error text and shows a fixed failure
 * toast.
 */
package com.dradavio.movefish.module.home.center.detail

import com.teldavia.base.ktx.toast

/**
 * Cancel collect failure handler
 * 取消收藏失败处理
 */
class CancelCollectFailureHandler(
    private val fragment: UserVideoDetailFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.toast("取消收藏失败！")
    }
}

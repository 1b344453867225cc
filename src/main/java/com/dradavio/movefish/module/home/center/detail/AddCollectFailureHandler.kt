/*
 * Failure callback for adding a collect: it ignores the error text and shows a fixed failure
 * toast.
 */
package com.dradavio.movefish.module.home.center.detail

import com.teldavia.base.ktx.toast

/**
 * Add collect failure handler
 * 添加收藏失败处理
 */
class AddCollectFailureHandler(
    private val fragment: UserVideoDetailFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.toast("添加收藏失败！")
    }
}

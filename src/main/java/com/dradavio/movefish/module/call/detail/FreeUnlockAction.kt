/*
 * Marks the view model's video as freely unlocked, then toasts the user.
 */
package com.dradavio.movefish.module.call.detail

import com.teldavia.base.ktx.toast

internal class FreeUnlockAction(private val fragment: CallShowDetailFragment): () -> Unit {
    override fun invoke() {
        fragment.mViewModel.mVideoFreeUnlock = true
        fragment.toast("已获得免费使用机会，赶紧体验吧！")
    }
}

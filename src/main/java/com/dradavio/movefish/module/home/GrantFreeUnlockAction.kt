/*
 * Marks one free use as unlocked on the home view model, then shows a toast telling the user.
 */
package com.dradavio.movefish.module.home

import com.teldavia.base.ktx.toast

/**
 * 解锁一次免费使用并提示用户
 */
internal class GrantFreeUnlockAction(
    private val fragment: HomeFragment
) : () -> Unit {

    override fun invoke() {
        fragment.mViewModel.mVideoFreeUnlock = true
        fragment.toast("已获得免费使用机会，赶紧体验吧！")
    }
}

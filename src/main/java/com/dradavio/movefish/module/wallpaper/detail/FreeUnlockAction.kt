/*
 * No-argument callback that flags the detail fragment's view model as free-unlocked and shows a
 * confirmation toast.
 */
package com.dradavio.movefish.module.wallpaper.detail

import com.teldavia.base.ktx.toast

internal class FreeUnlockAction(private val fragment: WallpaperDetailFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.apply {
            mViewModel.mVideoFreeUnlock = true
            toast("已获得免费使用机会，赶紧体验吧！")
        }
    }
}

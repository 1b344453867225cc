/*
 * When invoked, it only shows a fixed toast message on the given UserVideoDetailFragment.
 */
package com.dradavio.movefish.module.home.center.detail

import com.teldavia.base.ktx.toast

class WallpaperDeniedAction(private val fragment: UserVideoDetailFragment) : () -> Unit {
    override fun invoke() {
        toast(fragment, "拒绝将无法正常使用该功能,需要手动开启")
    }
}

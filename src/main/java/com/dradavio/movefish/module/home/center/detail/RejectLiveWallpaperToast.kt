/*
 * A callback that shows a toast on the fragment: refusing leaves the feature unusable until the
 * user turns it on manually.
 */
package com.dradavio.movefish.module.home.center.detail

import com.teldavia.base.ktx.toast

context(UserVideoDetailFragment)
internal class RejectLiveWallpaperToast : () -> Unit {
    override fun invoke() {
        this@UserVideoDetailFragment.toast("拒绝将无法正常使用该功能,需要手动开启")
    }
}

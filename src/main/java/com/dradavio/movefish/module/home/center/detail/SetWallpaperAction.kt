package com.dradavio.movefish.module.home.center.detail

import com.dradavio.movefish.service.VideoWallpaper
import com.teldavia.base.ktx.toast

/**
 * Wallpaper setting action
 * 壁纸设置操作
 */
class SetWallpaperAction(
    private val fragment: UserVideoDetailFragment
) : () -> Unit {
    override fun invoke() {
        val mData = fragment.mViewModel.oBundleVideoBean.value
        // Nothing happens when no bean is loaded; voice is enabled before setLiveWallpaper runs.
        mData?.let {
            fragment.toast("设置壁纸")
            VideoWallpaper.setVoice(fragment.requireActivity(), true)
            fragment.setLiveWallpaper(it)
        }
    }
}

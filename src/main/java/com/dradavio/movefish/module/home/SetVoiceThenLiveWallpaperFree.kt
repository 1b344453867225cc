/*
 * Uses up the free unlock by clearing the view model flag, then turns sound on and sets the given
 * video as the live wallpaper; the index argument is unused.
 */
package com.dradavio.movefish.module.home

import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.service.VideoWallpaper

internal class SetVoiceThenLiveWallpaperFree(
    private val fragment: HomeFragment,
    private val item: VideoBean,
) : (Int) -> Unit {
    override fun invoke(which: Int) {
        fragment.mViewModel.mVideoFreeUnlock = false
        VideoWallpaper.setVoice(fragment.requireActivity(), true)
        fragment.setLiveWallpaper(item)
    }
}

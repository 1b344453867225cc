/*
 * Callback that takes an index and ignores it; it turns wallpaper sound on, then sets the given
 * video as the live wallpaper.
 */
package com.dradavio.movefish.module.home

import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.service.VideoWallpaper

internal class SetVoiceThenLiveWallpaper(
    private val fragment: HomeFragment,
    private val item: VideoBean,
) : (Int) -> Unit {
    override fun invoke(which: Int) {
        VideoWallpaper.setVoice(fragment.requireActivity(), true)
        fragment.setLiveWallpaper(item)
    }
}

/*
 * Shows the wallpaper type dialog and applies the item according to the choice. In live mode it
 * turns voice on and sets a live wallpaper, ignoring the chosen type. Otherwise it maps the type
 * to a static setter and runs it on a new thread.
 */
package com.dradavio.movefish.module.wallpaper.detail

import com.dradavio.movefish.data.adapter.showSetWallpaperTypeDialog
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.service.VideoWallpaper

/**
 * 设置壁纸类型动作
 */
internal class SetWallpaperTypeAction(
    private val fragment: WallpaperDetailFragment,
    private val item: VideoBean,
) : () -> Unit {
    override fun invoke() {
        showSetWallpaperTypeDialog(fragment) { type ->
            if (fragment.mViewModel.oIsLiveStatus.value == true) {
                VideoWallpaper.setVoice(fragment.requireActivity(), true)
                fragment.setLiveWallpaper(item)
            } else {
                // Type 1 calls setLockAndWallpaper, 2 setWallpaper and 3 setLockWallpaper, all
                // with the item's image; any other type does nothing.
                Thread(Runnable {
                    when (type) {
                        1 -> fragment.setLockAndWallpaper(item.img)
                        2 -> fragment.setWallpaper(item.img)
                        3 -> fragment.setLockWallpaper(item.img)
                        else -> {}
                    }
                }).start()
            }
        }
    }
}

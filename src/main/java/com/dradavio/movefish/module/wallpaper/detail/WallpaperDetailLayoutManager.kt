/*
 * Enables or disables vertical scrolling by reading the fragment's canScrollVertically flag each
 * time the layout asks.
 */
package com.dradavio.movefish.module.wallpaper.detail

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class WallpaperDetailLayoutManager(private val fragment: WallpaperDetailFragment, context: Context?) :
    LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean {
        return fragment.canScrollVertically
    }
}

/*
 * Routes a double tap on a video to the fragment's collect toggle and passes along the pop
 * animation to run afterwards. A long press does nothing.
 */
package com.dradavio.movefish.module.call.detail

import android.widget.ImageView
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.view.component.VideoDoubleCallback

class CollectDoubleCallback(
    private val fragment: CallShowDetailFragment,
    private val item: VideoBean,
    private val adapter: DetailVideoAdapter,
    private val position: Int,
    private val ivCollectVideo: ImageView,
) : VideoDoubleCallback {
    override fun onDoubleClick() {
        // The item, the adapter's current list and the position identify the entry to toggle. The
        // animation is built with the same adapter and position, so its redraw targets that entry.
        fragment.handleCollectVideo(
            item,
            adapter.currentList,
            position,
            callback = DoubleClickAnimationAction(ivCollectVideo, adapter, position),
        )
    }

    override fun onlongclick() {
    }
}

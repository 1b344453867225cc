/*
 * Reacts to a double tap on a video item. It passes the item, the adapter's current list and the
 * position to the fragment's collect handling, along with a lambda that plays the collect pop
 * animation. The same animation steps appear in CollectAnimationAction. A long click does nothing.
 */
package com.dradavio.movefish.module.wallpaper.detail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.animation.BounceInterpolator
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.view.component.VideoDoubleCallback

/**
 * 收藏双击回调
 */
internal class CollectVideoDoubleCallback(
    private val fragment: WallpaperDetailFragment,
    private val item: VideoBean,
    private val adapter: ListAdapter<VideoBean, *>,
    private val position: Int,
    private val ivCollectVideo: ImageView,
) : VideoDoubleCallback {
    override fun onDoubleClick() {
        // The trailing lambda is handed to handleCollectVideo, which decides whether and when it
        // runs.
        fragment.handleCollectVideo(item, adapter.currentList, position) {
            ivCollectVideo.animate().alpha(1f).scaleX(2.5f).scaleY(2.5f).setDuration(300)
                .setInterpolator(BounceInterpolator()).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // After the pop, the icon is hidden and returned to scale 1, and the row
                        // is refreshed.
                        ivCollectVideo.alpha = 0f
                        ivCollectVideo.scaleX = 1f
                        ivCollectVideo.scaleY = 1f
                        adapter.notifyItemChanged(position)
                    }
                }).start()
        }
    }

    /**
     * Intentionally empty, so a long click has no effect here.
     */
    override fun onlongclick() {}
}

/*
 * Ends the double-tap pop: the icon is hidden and returned to normal size, and the item at the
 * captured position is redrawn.
 */
package com.dradavio.movefish.module.call.detail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView

class DoubleClickAnimationEndListener(
    private val ivCollectVideo: ImageView,
    private val adapter: DetailVideoAdapter,
    private val position: Int,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        ivCollectVideo.alpha = 0f
        ivCollectVideo.scaleX = 1f
        ivCollectVideo.scaleY = 1f
        // Redrawing lets the bound view show the item's current collect state.
        adapter.notifyItemChanged(position)
    }
}

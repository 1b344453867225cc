/*
 * Resets the collect icon once its pop animation ends, then redraws the item at the captured
 * adapter position.
 */
package com.dradavio.movefish.module.call.detail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView

class CollectAnimationEndListener(
    private val ivCollectVideo: ImageView,
    private val adapter: DetailVideoAdapter,
    private val position: Int,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Alpha 0 and scale 1 restore the starting state that the next pop animates from, toward
        // alpha 1 and scale 2.5.
        ivCollectVideo.alpha = 0f
        ivCollectVideo.scaleX = 1f
        ivCollectVideo.scaleY = 1f
        adapter.notifyItemChanged(position)
    }
}

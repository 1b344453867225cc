/*
 * Plays the collect feedback on the icon: a 300 ms bounce that fades it in and scales it to 2.5
 * times its size. Cleanup is left to CollectAnimationEndListener, which hides the icon again.
 */
package com.dradavio.movefish.module.call.detail

import android.view.animation.BounceInterpolator
import android.widget.ImageView

internal class CollectAnimationStarter(
    private val ivCollectVideo: ImageView,
    private val adapter: DetailVideoAdapter,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        // The listener gets the same adapter and position, so the redraw after the animation hits
        // this item.
        ivCollectVideo.animate()
            .alpha(1f)
            .scaleX(2.5f)
            .scaleY(2.5f)
            .setDuration(300)
            .setInterpolator(BounceInterpolator())
            .setListener(CollectAnimationEndListener(ivCollectVideo, adapter, position))
            .start()
    }
}

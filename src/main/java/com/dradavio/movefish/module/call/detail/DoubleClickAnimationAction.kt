/*
 * Pop animation passed as the callback by CollectDoubleCallback. It fades the icon in and scales
 * it to 2.5 times over 300 ms with a bounce, and DoubleClickAnimationEndListener resets it
 * afterwards.
 */
package com.dradavio.movefish.module.call.detail

import android.view.animation.BounceInterpolator
import android.widget.ImageView

internal class DoubleClickAnimationAction(
    private val ivCollectVideo: ImageView,
    private val adapter: DetailVideoAdapter,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        // The view keeps alpha 1 and scale 2.5 unless the end listener resets them.
        ivCollectVideo.animate()
            .alpha(1f)
            .scaleX(2.5f)
            .scaleY(2.5f)
            .setDuration(300)
            .setInterpolator(BounceInterpolator())
            .setListener(DoubleClickAnimationEndListener(ivCollectVideo, adapter, position))
            .start()
    }
}

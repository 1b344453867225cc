/*
 * Plays a bounce pop on the collect icon, then returns the icon to its hidden resting state and
 * refreshes one list row.
 */
package com.dradavio.movefish.module.wallpaper.detail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.animation.BounceInterpolator
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import com.dradavio.movefish.data.db.entity.VideoBean

/**
 * 收藏动画动作
 */
internal class CollectAnimationAction(
    private val ivCollectVideo: ImageView,
    private val adapter: ListAdapter<VideoBean, *>,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        // The icon fades in and grows to 2.5 times its size over 300 ms, with a bounce curve.
        ivCollectVideo.animate().alpha(1f).scaleX(2.5f).scaleY(2.5f).setDuration(300)
            .setInterpolator(BounceInterpolator()).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Resetting to alpha 0 and scale 1 leaves the icon hidden, so the next run
                    // starts from the same state; notifyItemChanged then makes the row at this
                    // position rebind.
                    ivCollectVideo.alpha = 0f
                    ivCollectVideo.scaleX = 1f
                    ivCollectVideo.scaleY = 1f
                    adapter.notifyItemChanged(position)
                }
            }).start()
    }
}

package com.dradavio.movefish.module.home.center.detail

import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * Video player state change listener
 * 视频播放状态变化监听器
 */
class VideoStateChangeListener : BaseVideoView.OnStateChangeListener {
    
    /**
     * Both callbacks do nothing, so player state changes have no effect here.
     */
    override fun onPlayStateChanged(playState: Int) {
        // Currently no specific action required
    }

    override fun onPlayerStateChanged(playerState: Int) {
        // Currently no specific action required
    }
}

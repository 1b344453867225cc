/*
 * Shows a full-screen preview of one video wallpaper. start opens the page through IntentStarter
 * with a bundle, and WallpaperPreviewViewModel takes the VideoBean out of it. initWallpaperInfo
 * loads the cover, queues a preload of the video URL and starts playback through a
 * WallpaperVideoPlayerManager. That manager is built in onActivityCreated, then follows the
 * fragment's resume, pause and destroy callbacks.
 */
package com.dradavio.movefish.module.home.preview

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dradavio.movefish.R
import com.dradavio.movefish.databinding.FragmentWallpaperPreviewBinding
import com.dradavio.movefish.module.base.MYBaseFragment
import com.dradavio.movefish.utils.cache.PreloadManager
import com.dradavio.movefish.view.manager.WallpaperVideoPlayerManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.teldavia.base.util.IntentStarter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import xyz.doikki.videoplayer.player.VideoView

/**
 * 动态壁纸详细页面
 */

class WallpaperPreviewFragment :
    MYBaseFragment<FragmentWallpaperPreviewBinding, WallpaperPreviewViewModel>() {

    companion object {
        /**
         * The bundle is passed along with withData, and the view model looks for the VideoBean in
         * it under "intent_wallpaper_videobean".
         */
        fun start(any: Any, bundle: Bundle) {
            IntentStarter.create(any).withData(bundle).startFragment(WallpaperPreviewFragment::class.java)
        }
    }

    override val mViewModel: WallpaperPreviewViewModel by viewModel { parametersOf(arguments) }

    private var mVideoPlayerManager: WallpaperVideoPlayerManager? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.translucent(activity)
        QMUIStatusBarHelper.setStatusBarDarkMode(activity)
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        // The manager gets this fragment's hashCode as a string, and initPreload runs before
        // initWallpaperInfo asks it to start the player.
        mVideoPlayerManager = WallpaperVideoPlayerManager(hashCode().toString()).apply {
            initPreload()
        }
        // The header's left icon finishes the whole hosting activity, not just this fragment.
        mViewBinding.headerLayout.setOnLeftImageViewClickListener {
            activity?.finish()
        }
        initWallpaperInfo()
    }

    override fun onResume() {
        super.onResume()
        mVideoPlayerManager?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mVideoPlayerManager?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mVideoPlayerManager?.onDestroy()
    }

    /**
     * 初始化动态壁纸信息
     */
    private fun initWallpaperInfo() {
        // The bean is null if the bundle lacked it, and then the URL preload and the Glide cover
        // load are skipped.
        val mVideoBean = mViewModel.oVideoBean.value

        val playerView = mViewBinding.coverVideoView
        playerView.loadCoverImage(mVideoBean, true)
        val ivCover: ImageView = playerView.findViewById(R.id.iv_wallpaper)
        val videoUrl = mVideoBean?.url
        // The URL is queued for preload with position 0, and Glide loads the cover into
        // iv_wallpaper only when a URL exists and the fragment is still attached to an activity.
        videoUrl?.let { url ->
            activity?.let {
                PreloadManager.getInstance(it).addPreloadTask(url, 0)
                Glide.with(it)
                    .load(mVideoBean?.img)
                    .into(ivCover)
            }
        }

        val videoContainer: FrameLayout = playerView.findViewById(R.id.video_container)
        // The callback gets a state code. Only playing, paused and completed are logged. Other
        // codes are ignored.
        mVideoPlayerManager?.startPlayer(playerView, videoContainer, mVideoBean) {
            when (it) {
                VideoView.STATE_PLAYBACK_COMPLETED -> Timber.e("#####完成播放#####")
                VideoView.STATE_PLAYING -> Timber.e("#####播放开始#####")
                VideoView.STATE_PAUSED -> Timber.e("#####播放暂停#####")
            }
        }
        // Progress updates are only written to the log.
        playerView.setVideoProgressListener { percent, duration, position ->
            Timber.e("percent：$percent ；duration: $duration；position：$position")
        }
    }
}

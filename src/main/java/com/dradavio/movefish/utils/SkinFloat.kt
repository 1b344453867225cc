/*
 * Shows a full-screen floating window with a skin drawn from the stored skin config: a video
 * played through a VideoPlayerWrapper, or an image loaded with Glide. createSkinFloat must run
 * first. Once the window reports that it was created, the config is fetched and rendered, and a
 * broadcast says the window is showing. changeSkinVideo swaps the content in place, either reusing
 * the shared player or tearing it down. show and hide toggle the window, resume or pause playback
 * and broadcast the new state. The player, the current config and the pending-change flag live in
 * this singleton and are shared by every call.
 */
package com.dradavio.movefish.utils

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.dradavio.movefish.data.constants.CommonConstants
import com.google.android.exoplayer2.util.Log
import com.google.gson.Gson
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.dradavio.movefish.R
import com.dradavio.movefish.data.db.dao.DaoCheckResulListener
import com.dradavio.movefish.data.db.entity.SkinConfigEntity
import com.dradavio.movefish.module.skin.detail.WxskinDetailFragment
import com.dradavio.movefish.view.VideoPlayerWrapper

import io.reactivex.disposables.CompositeDisposable

import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

object SkinFloat {
    const val SKIN_FLOAT_TAG = "tag_skin_float"
    /**
     * Collects the config lookups; created lazily by createSkinFloat, then cleared and set to null
     * by dismissSKinFloat.
     */
    private var mDisposable: CompositeDisposable? = null
    /**
     * The last config received; the playing-state listener reads it to pick the volume, so it
     * follows the latest change rather than the config the player started with.
     */
    private var currentBean: SkinConfigEntity? = null
    /**
     * Set by changeSkinVideo and cleared by show; while it is true, startVideo prepares the player
     * without starting it and show starts the new video instead of resuming.
     */
    private var isChangeVideoPath = false
    /**
     * Holds the result of the last creation callback and is reset by dismissSKinFloat.
     */
    private var created = false
    fun isCreated() = created
    fun createSkinFloat(context: Context) {
        if (mDisposable == null) {
            mDisposable = CompositeDisposable()
        }
        // Drag and touch are turned off and the window matches its parent in both directions, so
        // it acts as a full-screen overlay that is kept in every show pattern.
        EasyFloat.with(context.applicationContext) // 设置浮窗的 TAG 信息，标记浮窗
            .setTag(SKIN_FLOAT_TAG) // 设置浮窗是否可拖拽，默认可拖拽
            .setDragEnable(false)
            .setTouchEnable(false)
            // 设置浮窗入场/退场动画，跟随显示状态（show、hide）
            .setAnimator(null)
            .setMatchParent(true, true) // 设置浮窗显示隐藏模式
            .setShowPattern(ShowPattern.ALL_TIME) // 浮窗是否需要沉浸式，默认不需要沉浸式
            .setImmersionStatusBar(true) // 设置浮窗的布局，并监听内部控件
            .setLayout(R.layout.float_skin) // 监听浮窗的创建成功、创建失败、以及显示、隐藏、关闭、拖拽、触摸等事件
            .registerCallback {
                // Loading and the "shown" broadcast happen only when creation succeeds; on failure
                // created stays false and nothing is rendered.
                createResult { isCreated, _, _ ->
                    created = isCreated
                    if (isCreated) {
                        getEntity(context)
                        sendBroadcast(context, true)
                    }
                }
            } // 创建浮窗（传入 Tag 时为获取该 Tag 的浮窗，若不存在，则创建。）
            .show()

    }

    fun dismissSKinFloat() {
        created = false
        // The player is destroyed before the window goes; setting it to null makes the next
        // startVideo build a new wrapper.
        playerWrapper?.onDestroy()
        playerWrapper = null
        EasyFloat.dismiss(SKIN_FLOAT_TAG, true)
        mDisposable?.clear()
        mDisposable = null
    }

     /**
      * Loads the config and renders it into the new window; a null config leaves the window empty.
      * Unlike changeSkinVideo, this does not set the visibility of the image view or the video
      * container.
      */
     private fun getEntity(context: Context) {
        val skinConfig = WxskinDetailFragment.getSkinConfig(context, object :
            DaoCheckResulListener<SkinConfigEntity?> {
            override fun result(entity: SkinConfigEntity?) {
                Log.e("TAG", "##########getSkinConfig############")
                Log.e("TAG", Gson().toJson(entity))
                if (entity == null) return
                currentBean = entity
                val skinFloat = EasyFloat.getFloatView(SKIN_FLOAT_TAG)
                skinFloat?.apply {
                    if (entity.type == CommonConstants.SKIN_TYPE_VIDEO) {//视频
                        val layout = findViewById<FrameLayout>(R.id.video_container)
                        startVideo(context, layout, entity)

                    } else {//图片
                        Log.e("TAG","创建悬浮窗 skinFloat")
                        val ivSkin = findViewById<ImageView>(R.id.iv_skin)
                        // For image skins, videoPath holds the image source.
                        Glide.with(context)
                            .load(entity.videoPath)
                            .into(ivSkin)
                        ivSkin.alpha = entity.alpha
                    }

                }
            }
        })
        // getSkinConfig may return null, in which case there is nothing to track.
        skinConfig?.let { mDisposable?.add(it) }
    }

    /**
     * Reloads the config and swaps the content of the existing window; nothing happens if no
     * window with the tag exists. A video skin reuses the current player by switching URL, alpha
     * and volume, or starts a new one. An image skin destroys the player, empties and hides the
     * container and shows the image.
     */
    fun changeSkinVideo(context: Context) {
        val skinConfig = WxskinDetailFragment.getSkinConfig(context, object :
            DaoCheckResulListener<SkinConfigEntity?> {
            override fun result(entity: SkinConfigEntity?) {
                if (entity == null) return
                currentBean = entity
                // Set before startVideo, so a newly built player is only prepared here and starts
                // later in show.
                isChangeVideoPath = true
                val skinFloat = EasyFloat.getFloatView(SKIN_FLOAT_TAG)
                skinFloat?.apply {
                    val ivSkin = findViewById<ImageView>(R.id.iv_skin)
                    val layout = findViewById<FrameLayout>(R.id.video_container)
                    ivSkin.visibility = View.GONE
                    layout.visibility = View.VISIBLE
                    if (entity.type == CommonConstants.SKIN_TYPE_VIDEO) {//视频
                        if (playerWrapper == null) {//重新设置视频
                            startVideo(context, layout, entity)
                        } else {//换视频，重新显示悬浮窗再播放视频
                            playerWrapper?.changeVideoUrl(entity.videoPath)
                            playerWrapper?.videoView?.alpha = entity.alpha
                            // The !! throws if voiceSwitch is null; a volume of 0 on both channels
                            // mutes playback.
                            if (!entity.voiceSwitch!!) {// 如果不开启声音，直接关闭音量
                                playerWrapper?.videoView?.setVolume(0f, 0f) // 为0表示关闭了声音播放
                            } else {
                                playerWrapper?.videoView?.setVolume(1f, 1f)
                            }
                        }
                    } else {//图片

                        playerWrapper?.onDestroy()
                        playerWrapper = null
                        layout.removeAllViews()
                        layout.visibility = View.GONE
                        ivSkin.visibility = View.VISIBLE
                        Glide.with(context).load(entity.videoPath).into(ivSkin)
                        ivSkin.alpha = entity.alpha
                    }
                }
            }
        })
        skinConfig?.let { mDisposable?.add(it) }
    }

    fun isShow(): Boolean {
        return EasyFloat.isShow(SKIN_FLOAT_TAG)
    }

    /**
     * Broadcasts, shows the window, then picks a branch. After a change, it clears the flag and
     * starts the new video. If the player reports playing, it resumes. Otherwise it starts. With
     * no player, each branch does nothing.
     */
    fun show(context: Context) {
        sendBroadcast(context, true)
        EasyFloat.show(SKIN_FLOAT_TAG)

        if (isChangeVideoPath) {//换视频不去播放上一个视频
            isChangeVideoPath = false
            playerWrapper?.videoView?.start()
        } else if (playerWrapper?.isPlaying() == true) {
            playerWrapper?.onResume()
        } else {
            playerWrapper?.videoView?.start()
        }
    }

    /**
     * Broadcasts false, hides the window and pauses any player; the player stays alive, so show
     * can resume it.
     */
    fun hide(context: Context) {
        sendBroadcast(context, false)
        EasyFloat.hide(SKIN_FLOAT_TAG)
        playerWrapper?.onPause()
    }

    /**
     * 广播悬浮窗的显示状态
     * */
    private fun sendBroadcast(context: Context, value : Boolean) {
        // Receivers get action ACTION_SKIN_CHANGE with boolean extra ACTION_KEY: true when the
        // window is shown, false when it is hidden.
        val intent = Intent()
        intent.putExtra("ACTION_KEY", value)
        intent.action = "ACTION_SKIN_CHANGE"
        context.sendBroadcast(intent)
    }

    /**
     * One player is shared by every skin change; it is replaced only after dismissal or a switch
     * to an image skin.
     */
    private var playerWrapper: VideoPlayerWrapper? = null
    /**
     * Empties the container, reuses or creates the wrapper, initialises it, then either prepares
     * or starts the video, applies the alpha and registers a volume listener.
     */
    private fun startVideo(context: Context, container: ViewGroup, bean: SkinConfigEntity) {
        container.removeAllViews()
        if (playerWrapper == null) {
            playerWrapper = VideoPlayerWrapper()
        }
        playerWrapper?.apply {
            initVideoView(context, SKIN_FLOAT_TAG, true)
            // Example: changeSkinVideo with no player has the flag true, so preStartPlayer
            // prepares the video and show starts it; getEntity has the flag false, so startPlayer
            // plays at once.
            if (isChangeVideoPath) {
                preStartPlayer(container, bean.videoPath, false)
            } else {
                startPlayer(container, bean.videoPath, false)
            }
            videoView.alpha = bean.alpha
            videoView.addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
                override fun onPlayerStateChanged(playerState: Int) {

                }

                // Volume is reapplied each time playback enters STATE_PLAYING, using currentBean;
                // other states are ignored.
                override fun onPlayStateChanged(playState: Int) {
                    when (playState) {
                        VideoView.STATE_PLAYING -> {
                            if (currentBean != null) {
                                if (!currentBean?.voiceSwitch!!) {// 如果不开启声音，直接关闭音量
                                    videoView?.setVolume(0f, 0f) // 为0表示关闭了声音播放
                                } else {
                                    videoView?.setVolume(1f, 1f)
                                }
                            }
                        }
                    }
                }
            })

        }

    }
}

/*
 * Drives one VideoView with a TikTokController for a list or feed screen, playing a VideoBean or a
 * URL inside a container's fl_video_container frame. The constructor builds the player and
 * registers it with VideoViewManager under a tag. startPlayer then releases the previous video,
 * picks a cached proxy URL for http sources, moves the view into the new container and starts it.
 * Lifecycle calls (onResume, onPause, onDestroy) and the installed state listener coordinate
 * through the tag_onPause and isPlaying flags. initPreload has to be called before network
 * playback or any preload control.
 */
package com.dradavio.movefish.view.manager;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dradavio.movefish.MyApplication;
import com.dradavio.movefish.R;
import com.dradavio.movefish.data.db.entity.VideoBean;
import com.dradavio.movefish.utils.Utils;
import com.dradavio.movefish.utils.cache.PreloadManager;
import com.dradavio.movefish.view.component.CoverVideoView;
import com.dradavio.movefish.view.component.StateListener;

import timber.log.Timber;

import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class VideoPlayerManager {

    /**
     * True between onPause and the next onResume. While it is set, a STATE_PLAYING report from the
     * player triggers onPause again, so a video that starts late in the background stays paused.
     */
    private boolean tag_onPause = false;

    /**
     * Cover playing state captured by the last onPause. It decides whether onResume resumes the
     * cover; it is false until the first pause.
     */
    private boolean isPlaying;

    private CoverVideoView mCoverVideoView;

    public CoverVideoView getmCoverVideoView() {
        return mCoverVideoView;
    }

    private PreloadManager mPreloadManager;
    private TikTokController mController;
    public VideoView videoView;
    private String mTag;

    public VideoPlayerManager() {
        initVideoView("list",false);
    }

    public VideoPlayerManager(String tag) {
        initVideoView(tag,false);
    }

    public VideoPlayerManager(String tag, boolean isLoop) {
        initVideoView(tag,isLoop);
    }

    /**
     * 初始化播放器及控制器
     */
    private void initVideoView(String tag,boolean isLoop) {
        videoView = new VideoView(MyApplication.Companion.getInstance());
        videoView.setLooping(isLoop);
        mController = new TikTokController(MyApplication.Companion.getInstance());
        videoView.setVideoController(mController);

        mTag = tag;
        // Registered under mTag; onDestroy removes the entry only if it still points at this view.
        VideoViewManager.instance().add(videoView,tag);
    }

    /**
     * 启动播放
     */
    public void startPlayer(final IControlComponent converView,final ViewGroup container,final VideoBean data,final StateListener listener) {
        try {
            // converView has to be a CoverVideoView; otherwise the ClassCastException is caught
            // below and no video starts.
            mCoverVideoView = (CoverVideoView) converView;
            // Releases whatever was playing before the listener and URL are swapped.
            videoView.release();
            mCoverVideoView.setStateListener(state -> {
                if(listener != null){
                    listener.stateListener(state);
                }
                //播放完成后重新播放
                if(state == VideoView.STATE_PLAYBACK_COMPLETED){
                    // Restarts by repeating the whole setup with the same arguments, which reloads
                    // the clip and reinstalls this listener.
                    startPlayer(converView,container,data,listener);
                }
                if(state == VideoView.STATE_PLAYING && tag_onPause){
                    onPause();
                }
            });

            videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);

            String url;
            // Detaches the view from its old parent, because Android's addView throws for a child
            // that already has one.
            Utils.removeViewFormParent(videoView);
            //获取预缓存，若已缓存，切换为代理模式
            Log.e("aaaa 视频加载原路径", data.getUrl());
            // URLs beginning with http (https too) are replaced by the preload cache's play URL,
            // which requires initPreload to have been called. Anything else, such as a local file
            // path, is used unchanged.
            if (data.getUrl().startsWith("http")) {//网络地址
                url = mPreloadManager.getPlayUrl(data.getUrl());
                Log.e("aaaa 视频加载缓存路径", url);
            } else {//本地地址
                url = data.getUrl();
            }
            videoView.setUrl(url);
            mController.addControlComponent(converView, true);
            // A missing fl_video_container in the container yields null here, and the resulting
            // exception is absorbed by the catch.
            FrameLayout frameLayout = container.findViewById(R.id.fl_video_container);
            frameLayout.addView(videoView);
            videoView.start();
        } catch (Exception e) {
            Timber.e("数据异常,请刷新重试1");
            e.printStackTrace();
        }
    }

    /**
     * Plain-URL variant. Looping is forced on, so the listener only handles pausing while the host
     * is in the background.
     */
    public void startPlayer(final IControlComponent converView, final ViewGroup container, final String url) {
        try {
            mCoverVideoView = (CoverVideoView) converView;
            videoView.release();
            videoView.setLooping(true);
            videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
            mCoverVideoView.setStateListener(state -> {
                if(state == VideoView.STATE_PLAYING && tag_onPause){
                    onPause();
                }
            });

            String playUrl;
            Utils.removeViewFormParent(videoView);
            //获取预缓存，若已缓存，切换为代理模式
            Log.e("视频加载原路径", url);
            if (url.startsWith("http")) {//网络地址
                playUrl = mPreloadManager.getPlayUrl(url);
                Log.e("视频加载缓存路径", playUrl);
            } else {//本地地址
                playUrl = url;
            }
            videoView.setUrl(playUrl);
            mController.addControlComponent(converView, true);
            FrameLayout frameLayout = container.findViewById(R.id.fl_video_container);
            frameLayout.addView(videoView);
            videoView.start();
        } catch (Exception e) {
            Timber.e("数据异常,请刷新重试2");
            e.printStackTrace();
        }
    }

    public void release() {
        if (videoView != null) {
            videoView.release();
        }
    }

    /**
     * Clears the background flag, then acts only when a cover exists and is not user-checked. It
     * resumes the cover if it was playing when paused, and always resumes the view at full volume.
     */
    public void onResume() {
        reSetTagOnPause();
        if (mCoverVideoView != null&&!mCoverVideoView.isUserChecked()) {
            if (isPlaying) {
                mCoverVideoView.onResume();
            }
            if (videoView != null) {
                videoView.resume();
                videoView.setVolume(1,1);
            }
        }
    }

    public void reSetTagOnPause(){
        tag_onPause = false;
    }

    public void onPause() {
        //界面切换到后台，则重新播放时不自动播放
        tag_onPause = true;
        // If no cover is set, isPlaying keeps its previous value, and the pause below only runs
        // when both cover and view exist.
        if (mCoverVideoView != null) {
            isPlaying = mCoverVideoView.isPlaying();
        }
        if (isPlaying) {
            if (mCoverVideoView != null && videoView != null) {
                mCoverVideoView.onPause();
                videoView.pause();
                videoView.setVolume(0,0);
            }
        }
    }

    /**
     * Releases the player, unregisters the tag only if it still maps to this view, cancels every
     * preload task and clears the cover, so later onResume or onPause calls skip it.
     */
    public void onDestroy() {
        if (videoView != null) {
            videoView.release();
            videoView.destroyDrawingCache();
            if (VideoViewManager.instance().get(mTag) == videoView) {
                VideoViewManager.instance().remove(mTag);
            }
        }
        if (mPreloadManager != null) {
            mPreloadManager.removeAllPreloadTask();
        }
        mCoverVideoView = null;
    }

    /**
     * Required before network playback or resumePreload and pausePreload, which dereference
     * mPreloadManager directly.
     */
    public void initPreload(){
        mPreloadManager = PreloadManager.getInstance(MyApplication.Companion.getInstance());
    }

    public void resumePreload(int position, boolean isReverseScroll) {
        mPreloadManager.resumePreload(position, isReverseScroll);
    }

    public void pausePreload(int position, boolean isReverseScroll) {
        mPreloadManager.pausePreload(position, isReverseScroll);
    }

    public void setNormalVolume() {
        videoView.setVolume(1, 1);
    }

    public long getDuration() {
        return videoView.getDuration();
    }

    /**
     * Returns true when there is no view or the view did not handle back, telling the caller to
     * process it itself.
     */
    public boolean onBackPressed() {
        return videoView == null || !videoView.onBackPressed();
    }
}

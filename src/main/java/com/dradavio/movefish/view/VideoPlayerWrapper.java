/*
 * Owns one VideoView, configured with a TikTokController and registered with VideoViewManager
 * under a tag, and plays paths resolved by PreloadManager inside a container the caller supplies.
 * An initVideoView overload must run first, because the start and prepare methods dereference
 * videoView and mPreloadManager even though they null-check videoView before releasing it. Each
 * start or prepare releases the current playback, detaches the view from its old parent and
 * inserts it at index 0 of the new container. onPause records whether playback was running, so
 * onResume resumes only in that case.
 */
package com.dradavio.movefish.view;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.dradavio.movefish.utils.Utils;
import com.dradavio.movefish.utils.cache.PreloadManager;
import com.dradavio.movefish.utils.render.TikTokRenderViewFactory;
import com.dradavio.movefish.view.manager.TikTokController;

import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;
import xyz.doikki.videoplayer.util.L;

public class VideoPlayerWrapper {
    private VideoView videoView;

    private PreloadManager mPreloadManager;

    private TikTokController mController;

    /**
     * Scale type follows the video's aspect ratio, and looping is always on; no render view
     * factory is set here, unlike the tag overload.
     */
    public void initVideoView(Context context,boolean playvideoflag, int video_width, int video_height){


        videoView = new VideoView(context);
        videoView.setLooping(true);

        // 横屏视频与竖屏视频使用不同的缩放方式
        if (video_width >= video_height) {
            // For example, 1920x1080 and a square 720x720 keep the default scaling, while 720x1280
            // is centre-cropped.
            videoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
        } else {
            videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
        }

        mController = new TikTokController(context);
        videoView.setVideoController(mController);


        //调用预加载管理类
        mPreloadManager = PreloadManager.getInstance(context);


        // true registers the view under "list", false under "seamless".
        if (playvideoflag){
            VideoViewManager.instance().add(videoView, "list");
        }else {
            VideoViewManager.instance().add(videoView, "seamless");
        }
    }

    public void initVideoView(Context context,boolean playvideoflag){
        // The flag here only picks the tag; looping is always passed as true.
        initVideoView(context,playvideoflag ? "list" : "seamless",true);
    }

    public void initVideoView(Context context,String videofrom,boolean playvideoflag){


        videoView = new VideoView(context);
        // In this overload the flag controls looping.
        videoView.setLooping(playvideoflag);


        videoView.setRenderViewFactory(TikTokRenderViewFactory.create());


        mController = new TikTokController(context);
        videoView.setVideoController(mController);


        //调用预加载管理类
        mPreloadManager = PreloadManager.getInstance(context);

        // videofrom is used directly as the VideoViewManager tag.
        VideoViewManager.instance().add(videoView, videofrom);
    }


    public void startPlayer(IControlComponent vod, ViewGroup videoPlayerContainer, String videoPath) {

        if (null != videoView) {
            // Releases the previous stream so the same VideoView can take a new URL.
            videoView.release();
        }
        Utils.removeViewFormParent(videoView);


        String playUrl = mPreloadManager.getPlayUrl(videoPath);
        Log.e("videopath",playUrl);

        L.i("startPlay:   url: " + playUrl);
        videoView.setUrl(playUrl);

        mController.addControlComponent(vod, true);

        // Index 0 makes the player the first child, drawn below the container's other children.
        videoPlayerContainer.addView(videoView, 0);

        videoView.start();
    }

    public void startPlayer( ViewGroup videoPlayerContainer, String videoPath,boolean audioflag) {

        if (null != videoView) {
            videoView.release();

            // Audio focus is changed only when a view exists, and only after the release.
            videoView.setEnableAudioFocus(audioflag);
        }
        Utils.removeViewFormParent(videoView);


        String playUrl = mPreloadManager.getPlayUrl(videoPath);
        Log.e("videopath",playUrl);

        L.i("startPlay:   url: " + playUrl);
        videoView.setUrl(playUrl);

        videoPlayerContainer.addView(videoView, 0);

        videoView.start();
    }

    /**
     * Same steps as the three-argument startPlayer, but it stops before start(), leaving the view
     * attached with its URL set.
     */
    public void preStartPlayer( ViewGroup videoPlayerContainer, String videoPath,boolean audioflag) {

        if (null != videoView) {
            videoView.release();
            videoView.setEnableAudioFocus(audioflag);
        }
        Utils.removeViewFormParent(videoView);


        String playUrl = mPreloadManager.getPlayUrl(videoPath);
        Log.e("videopath",playUrl);

        L.i("startPlay:   url: " + playUrl);
        videoView.setUrl(playUrl);

        videoPlayerContainer.addView(videoView, 0);
    }

    /**
     * Uses videoPath as given, without PreloadManager, and neither reattaches nor starts the view.
     */
    public void changeVideoUrl(String videoPath) {

        if (null != videoView) {
            videoView.release();

            videoView.setUrl(videoPath);
        }

    }

    /**
     * Same steps as preStartPlayer.
     */
    public void initPlayer(ViewGroup videoPlayerContainer, String videoPath,boolean audioflag) {



        if (null != videoView) {
            videoView.release();
            videoView.setEnableAudioFocus(audioflag);
        }
        Utils.removeViewFormParent(videoView);


        String playUrl = mPreloadManager.getPlayUrl(videoPath);
        Log.e("videopath",playUrl);

        L.i("startPlay:   url: " + playUrl);
        videoView.setUrl(playUrl);

        videoPlayerContainer.addView(videoView, 0);

    }


    public void release() {

        if (null != videoView) {
            videoView.release();
        }
    }

    /**
     * Snapshot taken in onPause: false until the first pause and not updated during playback.
     */
    private boolean isPlaying;
    public boolean isPlaying() {

        return isPlaying;
    }

    public void onResume() {
        if (null != videoView&&isPlaying) {
            videoView.resume();
        }
    }

    /**
     * Needs an initialized videoView; unlike the lifecycle methods it has no null check.
     */
    public long getDuration() {

     return videoView.getDuration();

        }

    public int getVideoPlayPercent() {
        // Reports the buffered percentage, not the playback position.
        return videoView.getBufferedPercentage();
    }

    public void onPause() {
        // Recorded before pause(), after which the view would no longer report playing.
        isPlaying=null != videoView && videoView.isPlaying();
        if (null != videoView) {
            videoView.pause();
        }
    }

    public void onDestroy() {
        if (null != videoView) {
            videoView.release();
            videoView.destroyDrawingCache();
        }
        if (null != mPreloadManager) {
            // Also drops pending preload tasks.
            mPreloadManager.removeAllPreloadTask();
        }
    }


    public boolean onBackPressed() {

        // Returns true when there is no view or the view did not consume the press, letting the
        // caller run its own back handling; returns false when the view handled it.
        return videoView == null || !videoView.onBackPressed();
    }

    public VideoView getVideoView() {
        return videoView;
    }

    public PreloadManager getmPreloadManager() {
        return mPreloadManager;
    }
}

/*
 * A control layer placed over a video player that shows a cover image, title and like count,
 * switches the loading animation, play button and music animations as playback state changes, and
 * turns taps into play/pause or double-click callbacks. The player hands over a ControlWrapper
 * through attach, then calls onPlayStateChanged and setProgress; state changes go on to a
 * StateListener and progress goes to an IVideoProgressListener as a percentage. A tap passes from
 * onTouchEvent through performClick into a click counter that, after a 400 ms window, decides
 * between single and double tap. loadCoverImage loads the cover with Glide, writes the bitmap size
 * back into the VideoBean and, while the bean has no luminance, computes one from the top strip of
 * the image with Palette. onPause, onResume and the playing state use the wrapper without a null
 * check, so attach must come first.
 */
package com.dradavio.movefish.view.component;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dradavio.movefish.R;
import com.dradavio.movefish.data.db.entity.VideoBean;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;

/**
 * 视频封面
 */
public class CoverCallshowVideoView extends FrameLayout implements IControlComponent {
    /**
     * Receives every play state before this view updates its own widgets; stays null until
     * setStateListener is called.
     */
    private StateListener stateListener;
    private ImageView thumb;
    /**
     * Receives playback progress from setProgress as a 0–100 percentage plus the raw duration and
     * position.
     */
    private IVideoProgressListener mListener;
    /**
     * Length in milliseconds of the window in which taps are counted together; copied into
     * timeout.
     */
    private static final int DEFAULT_TIMEOUT = 400;
    /**
     * Set only by attach; play/pause on tap, startProgress, onPause, onResume, isPlaying and
     * getDuration all go through it.
     */
    private ControlWrapper mControlWrapper;
  /**
   * Largest finger movement, in pixels, that still counts as a tap in onTouchEvent.
   */
  private int mScaledTouchSlop;
  /**
   * Touch-down point, compared with the touch-up point to tell a tap from a drag.
   */
  private int mStartX, mStartY;
    /**
     * Created on the thread that builds the view, so the delayed tap runnables run on that
     * thread's looper.
     */
    private Handler handler;

    //当前封面加载目标
    private SimpleTarget<Bitmap> mCoverTarget;
    private ImageView mPlayBtn;
    /**
     * Each of the three constructors runs the same setup: inflate the layout into this view, look
     * up the child views, and install the tap counter.
     */
    public CoverCallshowVideoView(Context context) {
        super(context);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_callshow_controller, this, true);
        thumb = (ImageView) findViewById(R.id.iv_thumb);
        mPlayBtn = (ImageView) findViewById(R.id.play_btn);
        mMusicIconIv = (ImageView) findViewById(R.id.iv_music_icon);
        mMusicNameMarqueeV = findViewById(R.id.mtv_music_name);
        mLoadingProgressBar= findViewById(R.id.loading);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tv_video_like_num = (TextView) findViewById(R.id.tv_video_like_num);
        handler = new Handler();
        // Every tap bumps clickCount and posts a runnable; the first runnable to fire reads the
        // count, acts on it, then removes all other pending runnables and resets the count.
        // Example: taps at 0 ms and 200 ms leave clickCount at 2 when the 400 ms runnable runs, so
        // onDoubleClick fires and the second runnable is cancelled; three quick taps reach 3 and
        // match neither branch.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCount++;
                handler.postDelayed(() -> {
                    if (clickCount == 1) {
                        //单击
                        if (mControlWrapper != null) {
                            if (mControlWrapper.isPlaying()) {
                                // Records that a tap, not the player, paused the video;
                                // STATE_PLAYING clears this again.
                                isUserChecked = true;
                            }
                            mControlWrapper.togglePlay();
                        }
                    } else if (clickCount == 2) {
                        //双击
                        if (mVideoDoubleCallback != null) {
                            mVideoDoubleCallback.onDoubleClick();
                        }
                    }
                    //然后清空handler和点击次数
                    handler.removeCallbacksAndMessages(null);
                    clickCount = 0;

                }, timeout);
            }
        });
        // The slop is read once per view from the system configuration.
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public CoverCallshowVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_callshow_controller, this, true);
        thumb = (ImageView) findViewById(R.id.iv_thumb);
        mPlayBtn = (ImageView) findViewById(R.id.play_btn);
        mMusicIconIv = (ImageView) findViewById(R.id.iv_music_icon);
        mMusicNameMarqueeV = findViewById(R.id.mtv_music_name);
        mLoadingProgressBar= findViewById(R.id.loading);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tv_video_like_num = (TextView) findViewById(R.id.tv_video_like_num);
        handler = new Handler();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCount++;
                handler.postDelayed(() -> {
                    if (clickCount == 1) {
                        //单击
                        if (mControlWrapper != null) {
                            if (mControlWrapper.isPlaying()) {
                                isUserChecked = true;
                            }
                            mControlWrapper.togglePlay();
                        }
                    } else if (clickCount == 2) {
                        //双击
                        if (mVideoDoubleCallback != null) {
                            mVideoDoubleCallback.onDoubleClick();
                        }
                    }
                    //然后清空handler和点击次数
                    handler.removeCallbacksAndMessages(null);
                    clickCount = 0;

                }, timeout);
            }
        });
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public CoverCallshowVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_callshow_controller, this, true);
        thumb = (ImageView) findViewById(R.id.iv_thumb);
        mPlayBtn = (ImageView) findViewById(R.id.play_btn);
        mMusicIconIv = (ImageView) findViewById(R.id.iv_music_icon);
        mMusicNameMarqueeV = findViewById(R.id.mtv_music_name);
        mLoadingProgressBar= findViewById(R.id.loading);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tv_video_like_num = (TextView) findViewById(R.id.tv_video_like_num);
        handler = new Handler();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCount++;
                handler.postDelayed(() -> {
                    if (clickCount == 1) {
                        //单击
                        if (mControlWrapper != null) {
                            if (mControlWrapper.isPlaying()) {
                                isUserChecked = true;
                            }
                            mControlWrapper.togglePlay();
                        }
                    } else if (clickCount == 2) {
                        //双击
                        if (mVideoDoubleCallback != null) {
                            mVideoDoubleCallback.onDoubleClick();
                        }
                    }
                    //然后清空handler和点击次数
                    handler.removeCallbacksAndMessages(null);
                    clickCount = 0;

                }, timeout);
            }
        });
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Number of taps seen since the last counter runnable ran; it is read and reset only on the
     * handler thread.
     */
    private int clickCount = 0;
    /**
     * True from a single tap that paused playback until the player next reports STATE_PLAYING.
     */
    public boolean isUserChecked() {
        return isUserChecked;
    }


    public void setVideoProgressListener(IVideoProgressListener mListener){
        this.mListener = mListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Returning true on down is needed so this view keeps getting the rest of the gesture,
            // including ACTION_UP.
            case MotionEvent.ACTION_DOWN: {
                mStartX = (int) event.getX();
                mStartY = (int) event.getY();
                return true;
            }
            case MotionEvent.ACTION_UP: {
                int endX = (int) event.getX();
                int endY = (int) event.getY();
                // Both axes must move less than the slop; for example, with a slop of 24 px, a 10
                // px by 30 px move is treated as a drag and fires no click.
                if (Math.abs(endX - mStartX) < mScaledTouchSlop &&
                        Math.abs(endY - mStartY) < mScaledTouchSlop) {
                    // performClick runs the OnClickListener set in the constructor, which feeds
                    // the tap counter.
                    performClick();
                }
                break;
            }
        }
        // Every event except ACTION_DOWN returns false, so the view does not report later events
        // as consumed.
        return false;
    }
    private boolean isUserChecked = false;
    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    /**
     * Fills the like count, the selected state (selected when isCollect() is 1) and the title,
     * then loads the cover bitmap asynchronously into thumb.
     */
    public void loadCoverImage(VideoBean bean){
        tv_video_like_num.setText(bean.getCollectCount());
        tv_video_like_num.setSelected(bean.isCollect()==1);
        RequestBuilder<Bitmap> builder;
        // If the bean has no image URL, the launcher drawable is loaded as the cover.
        if (!TextUtils.isEmpty(bean.getImg())) {
            builder = Glide.with(getContext()).asBitmap().load(bean.getImg());
        } else {
            builder = Glide.with(getContext()).asBitmap().load(R.drawable.ic_launcher);
        }
        // Clearing the previous target stops an older, slower load from overwriting the new cover.
        if (mCoverTarget != null) {
            Glide.with(getContext()).clear(mCoverTarget);
        }
        mCoverTarget = builder.into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(@NonNull
                                        Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int bitmapWidth = resource.getWidth();
                int bitmapHeight = resource.getHeight();
                // Landscape or square covers are fitted whole; portrait covers fill the view by
                // cropping. Example: 1920x1080 gets FIT_CENTER, 1080x1920 gets CENTER_CROP.
                if (bitmapWidth >= bitmapHeight) {
                    thumb.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } else {
                    thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);

                }
                // The measured size is written back into the bean as strings.
                bean.setWidth(bitmapWidth+"");
                bean.setHeight(bitmapHeight+"");
                thumb.setImageBitmap(resource);
                // A luminance of exactly 0 counts as not yet computed, so detection runs again on
                // later loads until a value is stored.
                if (bean.getLuminance()==0D)
                    detectBitmapColor(resource,bean);

            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                thumb.setImageDrawable(placeholder);
            }
        });
        tvTitle.setText(bean.getName());
    }
    /**
     * This overload does nothing and never calls the listener.
     */
    public void loadCoverImage(VideoBean bean,OnFinishListener listener){
    }



    /**
     * 界面状态改变回调接口
     * @param playerState
     */

    @Override
    public void onPlayerStateChanged(int playerState) {

    }


    /**
     * Finds the most common colour in the cover's top strip and stores its luminance in the bean
     * once Palette finishes in the background.
     */
    private void detectBitmapColor(Bitmap bitmap, VideoBean bean) {
        // The region spans the screen width and the status bar height, measured from the bitmap's
        // top-left corner; at most 5 colours are extracted.
        Palette.from(bitmap).maximumColorCount(5).setRegion(0, 0, getScreenWidth(), getStatusBarHeight()).generate(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(@NonNull Palette palette) {
                Palette.Swatch mostChosen = null;
                // Keeps the swatch with the largest population; on a tie the earlier swatch wins.
                for (int i = 0; i < palette.getSwatches().size(); i++) {
                    if (mostChosen == null) {
                        mostChosen = palette.getSwatches().get(i);
                    } else if (palette.getSwatches().get(i).getPopulation() > mostChosen.getPopulation()) {
                        mostChosen = palette.getSwatches().get(i);
                    }
                }

                // With no swatches the luminance stays 0, so the next loadCoverImage tries again.
                if (mostChosen != null) {
                    // 计算颜色的明暗度，这里是通过三原色亮度、彩度、饱和度信息得出颜色的明暗值
                    bean.setLuminance(ColorUtils.calculateLuminance(mostChosen.getRgb()));
                }
            }
        });
    }


  /**
   * Casts the context to Activity, so the view must be created with an Activity context or this
   * throws ClassCastException.
   */
  private int getScreenWidth() {
    DisplayMetrics dm = new DisplayMetrics();
    ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
    return dm.widthPixels;
  }

  private int getStatusBarHeight() {
    int result = 0;
    // Looks up the platform's status bar height dimension by name; it is 0 if that resource is not
    // found.
    int resourceId = ((Activity) getContext()).getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
        int sizeOne = ((Activity) getContext()).getResources().getDimensionPixelSize(resourceId);
        result = sizeOne;
    }
    return result;
  }



    /**
     * 播放状态改变回调
     * @param playState
     */
    @Override
    public void onPlayStateChanged(int playState) {
        // The listener is told before the widgets change.
        if (stateListener != null) {
            stateListener.stateListener(playState);
        }
        switch (playState) {
            // Idle: show the cover, hide the play button and start the loading animation.
            case VideoView.STATE_IDLE:
                L.e("STATE_IDLE "+hashCode());
                Log.e("视频加载","开始");
                thumb.setVisibility(View.VISIBLE);
                //开始播放
                mPlayBtn.setVisibility(View.GONE);
                //开始准备播放，显示loading动画
                startProgressLoading();
                break;
            // Playing: hide the cover and loading animation, spin the music icon, scroll the music
            // name and start progress updates.
            case VideoView.STATE_PLAYING:
                L.e("STATE_PLAYING "+hashCode());
                // Resets the flag set when a single tap paused playback.
                isUserChecked = false;
                thumb.setVisibility(View.GONE);
                Log.e("视频加载","完成");
                //开始播放
                mPlayBtn.setVisibility(View.GONE);
                //开始播放，停止loading动画
                mMusicIconIv.startAnimation(AnimationUtils.loadAnimation(mMusicIconIv.getContext(), R.anim.music_rotate_anim));
                // Marquee ellipsize scrolls the music name; PAUSED sets it back to null to stop
                // scrolling.
                mMusicNameMarqueeV.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                stopProgressLoading();
                // Progress updates start only here, and they are what drive setProgress.
                mControlWrapper.startProgress();
                break;
            // Paused: show the play button, stop the loading animation and freeze the music
            // animations.
            case VideoView.STATE_PAUSED:
                L.e("STATE_PAUSED "+hashCode());
                //显示播放按钮
                mPlayBtn.setVisibility(View.VISIBLE);
                stopProgressLoading();
                mMusicIconIv.clearAnimation();
                mMusicNameMarqueeV.setEllipsize(null);
                break;
            // Prepared keeps the loading animation showing until playback actually starts.
            case VideoView.STATE_PREPARED:
                startProgressLoading();
                L.e("STATE_PREPARED "+hashCode());
                break;
            // Error hides the loading animation and shows a short toast.
            case VideoView.STATE_ERROR:
                stopProgressLoading();
                L.e("STATE_ERROR "+hashCode());
                Toast.makeText(getContext(), R.string.dkplayer_error_message, Toast.LENGTH_SHORT).show();
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                L.e("STATE_PLAYBACK_COMPLETED ==---");
                break;
        }
    }

    /**
     * 播放进度变化回调
     */
    @Override
    public void setProgress(int duration, int position) {
        // Percent is position over duration times 100, truncated. Example: position 5000 ms of
        // 20000 ms gives 25; a duration of 0 or less reports 0 and skips the division.
        if (mListener!=null){
            if (duration>0)
              mListener.setProgress((int)(position*1.0/duration*100),duration,position);
            else mListener.setProgress(0,duration,position);
        }
    }

    /**
     * 锁定状态改变回调
     * @param isLocked
     */
    @Override
    public void onLockStateChanged(boolean isLocked) {

    }
    /**
     * onPause and onResume need attach to have run first.
     */
    public  void onPause(){
        mControlWrapper.pause();
    }
    public void onResume(){mControlWrapper.start();}
    /**
     * Returns false until a wrapper is attached.
     */
    public boolean isPlaying(){
        return mControlWrapper!=null&&mControlWrapper.isPlaying();
    }
    private ImageView mMusicIconIv;
    private TextView mMusicNameMarqueeV;
    /**
     * Started and shown on idle and prepared; stopped and hidden on playing, paused and error.
     */
    protected DYLoadingView mLoadingProgressBar;
    private TextView tvTitle, tv_video_like_num;

    /**
     * 停止显示loading布局
     */
    public void stopProgressLoading() {
        // The null check covers a layout without the loading view.
        if (mLoadingProgressBar != null) {
            mLoadingProgressBar.stop();
            mLoadingProgressBar.setVisibility(GONE);
        }
    }

    /**
     * 开始loading动画
     */
    public void startProgressLoading() {
        if (mLoadingProgressBar != null) {
            mLoadingProgressBar.start();
            mLoadingProgressBar.setVisibility(VISIBLE);
        }
    }

    /**
     * Returns 0 before a wrapper is attached.
     */
    public long getDuration(){
        return mControlWrapper!=null ? mControlWrapper.getDuration():0;
    }
    /**
     * Called when two taps land inside one timeout window; null means double taps do nothing.
     */
    private VideoDoubleCallback mVideoDoubleCallback;
    public void setVideoDoubleCallback(VideoDoubleCallback videoDoubleCallback) {
        mVideoDoubleCallback = videoDoubleCallback;
    }

    /**
     * Milliseconds between the first tap and the moment the tap count is read.
     */
    private int timeout = DEFAULT_TIMEOUT;//双击响应的容忍时间
    public void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }
}

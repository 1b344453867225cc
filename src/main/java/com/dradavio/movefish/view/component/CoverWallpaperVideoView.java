/*
 * Shows a full-screen overlay for a video player with a cover image, title, like count, play
 * button and loading spinner, and turns player events into view updates. The player attaches a
 * ControlWrapper, then calls onPlayStateChanged and setProgress. These calls drive the spinner,
 * cover visibility, music icon spin and title marquee, and pass progress on as a percentage to a
 * listener. Touches within the touch slop become clicks, and clicks in the timeout window are
 * counted: one toggles play, two fire the double-click callback. loadCoverImage fetches the cover
 * with Glide, picks a scale type from its shape and records its size and luminance on the bean.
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

import timber.log.Timber;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;

/*
 * 播放时封面
 * 覆盖整个播放器的封面控制器
 */

public class CoverWallpaperVideoView extends FrameLayout implements IControlComponent {


    //播放暂停按钮
    private ImageView mPlayBtn;
    //视频封面
    private ImageView iv_wallpaper;
    //音乐图标
    private ImageView mMusicIconIv;
    //视频标题
    private TextView tv_title;
    //播放进度回调
    private IVideoProgressListener mListener;
    protected DYLoadingView mLoadingProgressBar;
    // 点赞数量展示
    private TextView tv_video_like_num;

    private StateListener stateListener;
    private VideoDoubleCallback mVideoDoubleCallback;


    // 定时延迟
    private int timeout = 400;
    /**
     * Clicks seen since the first pending delayed check was posted; set back to 0 when that check
     * runs.
     */
    private int clickCount = 0;

    /**
     * Bound to the looper of the thread that builds the view; it runs the delayed click check and
     * is emptied after each check.
     */
    private Handler handler;

    //当前封面加载目标
    private SimpleTarget<Bitmap> mCoverTarget;

    /**
     * Set by attach; onPause, onResume and the PLAYING branch use it without a null check, so
     * attach must come first.
     */
    private ControlWrapper mControlWrapper;
    //是否用户手动点击暂停
    private boolean isUserChecked = false;

    //点击事件
    private int mStartX;
    private int mStartY;
    /**
     * Movement in pixels below which a down/up pair counts as a tap; read once in init.
     */
    private int mScaledTouchSlop;


    public CoverWallpaperVideoView(@NonNull Context context) {
        super(context);
        init();
    }

    public CoverWallpaperVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CoverWallpaperVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * True when a single click paused running playback; cleared when playback reaches PLAYING
     * again.
     */
    public boolean isUserChecked() {
        return isUserChecked;
    }

    /**
     * Every constructor calls this, so the child views, handler, click logic and touch slop are
     * ready before any other method runs.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_wallpaper_controller, this, true);

        iv_wallpaper = findViewById(R.id.iv_wallpaper);
        tv_title = findViewById(R.id.tv_title);
        mMusicIconIv = findViewById(R.id.iv_music_icon);
        mPlayBtn = findViewById(R.id.play_btn);
        mLoadingProgressBar = findViewById(R.id.loading);
        tv_video_like_num =  findViewById(R.id.tv_video_like_num);

        handler = new Handler();

        //单击播放/暂停，双击回调
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click raises the count and posts its own check; the first check to fire
                // decides between a single and a double click.
                clickCount++;

                // Example: clicks at 0 ms and 200 ms leave the count at 2 when the first click's
                // 400 ms check fires, so the double-click callback runs once.
                handler.postDelayed(() -> {
                    if (clickCount == 1) {
                        if (mControlWrapper != null) {
                            // A user pause is recorded only when playback was running before the
                            // toggle.
                            if (mControlWrapper.isPlaying()) {
                                isUserChecked = true;
                            }
                                mControlWrapper.togglePlay();

                        }
                    } else if (clickCount == 2) {
                        if (mVideoDoubleCallback != null){
                            mVideoDoubleCallback.onDoubleClick();
                        }
                    }
                    // Clearing every callback drops the checks posted by later clicks, so one
                    // gesture gives one action.
                    handler.removeCallbacksAndMessages(null);
                    clickCount = 0;
                }, timeout);

            }
        });

        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }


    public void setVideoProgressListener(IVideoProgressListener listener){
        mListener = listener;
    }




    /**
     * Consumes ACTION_DOWN so the view receives the rest of the gesture. On ACTION_UP it clicks
     * only if the finger moved less than the slop on both axes: with a slop of 16, a 10 px move
     * clicks and a 20 px move does not.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                mStartX = (int)event.getX();
                mStartY = (int)event.getY();

                return true;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                int endX = (int) event.getX();
                int endY = (int)event.getY();
                if( Math.abs(endX - mStartX) < mScaledTouchSlop  && Math.abs(endY - mStartY)
                        < mScaledTouchSlop ) {
                    performClick();
                }
                break;
        }
        return false;
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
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
     * The outside state listener hears the state before any view changes.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        if (stateListener != null) {
            stateListener.stateListener(playState);
        }
        switch (playState) {
            case VideoView.STATE_IDLE: //空闲状态
                L.e("STATE_IDLE " + hashCode());
                Log.e("视频加载", "开始");

                // Idle shows the cover, hides the play button and starts the spinner until
                // playback begins.
                iv_wallpaper.setVisibility(VISIBLE);
                mPlayBtn.setVisibility(View.GONE);

                //加载动画开始
                startProgressLoading();
                break;
            case VideoView.STATE_PLAYING: //播放中
                L.e("STATE_PLAYING " + hashCode());
                isUserChecked = false;
                // Playing hides the cover, spins the music icon, scrolls the title, stops the
                // spinner and starts the wrapper's progress updates, which arrive in setProgress.
                iv_wallpaper.setVisibility(GONE);
                Log.e("视频加载", "完成");

                mPlayBtn.setVisibility(GONE);
                //音乐图标旋转开始
                mMusicIconIv.startAnimation(AnimationUtils.loadAnimation(mMusicIconIv.getContext(), R.anim.music_rotate_anim));
                //跑马灯开始，标题名字开始滚动
                tv_title.setEllipsize(TextUtils.TruncateAt.MARQUEE);

                //加载动画完毕
                stopProgressLoading();
                //启动更新进度
                mControlWrapper.startProgress();
                break;
            case VideoView.STATE_PAUSED: //暂停中
                L.e("STATE_PAUSED " + hashCode());
                // Pause shows the play button and freezes the icon spin and title scroll.
                mPlayBtn.setVisibility(View.VISIBLE);
                //加载动画完毕
                stopProgressLoading();

                //音乐图标停止
                mMusicIconIv.clearAnimation();
                //跑马灯停止，标题名字停止滚动
                tv_title.setEllipsize(null);
                break;
            case VideoView.STATE_ERROR: //错误
                // On error the spinner is stopped. No other view is reset here.
                stopProgressLoading();
                L.e("STATE_ERROR " + hashCode());
                Toast.makeText(getContext(), R.string.dkplayer_error_message, Toast.LENGTH_SHORT).show();
                break;
            // Prepared restarts the spinner. It stops only at PLAYING, PAUSED or ERROR, or when a
            // non-live cover finishes loading.
            case VideoView.STATE_PREPARED:
                startProgressLoading();
                L.e("STATE_PREPARED " + hashCode());
                break;
            // Completion only logs; views keep their last state.
            case VideoView.STATE_PLAYBACK_COMPLETED: //播放完成
                L.e("STATE_PLAYBACK_COMPLETED ==---");
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }



    /**
     * Gives the percent as position/duration truncated to an int: duration 8000 and position 3000
     * give 37. A duration of 0 or less reports 0 so nothing is divided by zero.
     */
    @Override
    public void setProgress(int duration, int position) {

        if (mListener != null ){

            if (duration > 0 ){
                mListener.setProgress((int)(position *1.0/duration*100.0) ,duration ,position);
            }else {
                mListener.setProgress(0,duration ,position);
            }
        }
    }




    @Override
    public void onLockStateChanged(boolean isLocked) {

    }


    /*
     * 封面
     */
    public void loadCoverImage(VideoBean bean, boolean isLiveStatue) {

        // The like count and selected state come from the bean's collect fields; the view is
        // selected only when isCollect is 1.
        tv_video_like_num.setText(bean.getCollectCount());
        tv_video_like_num.setSelected(bean.isCollect() == 1);

        //无封面地址时使用应用图标
        RequestBuilder<Bitmap> request;
        // An empty image address falls back to the launcher icon.
        if (!TextUtils.isEmpty(bean.getImg())) {
            request = Glide.with(getContext())
                    .asBitmap()
                    .load(bean.getImg());
        } else {
            request = Glide.with(getContext()).asBitmap().load(R.drawable.ic_launcher);
        }
        // The earlier cover request from this view is cleared first, so its result no longer
        // reaches this view.
        if (mCoverTarget != null) {
            Glide.with(getContext()).clear(mCoverTarget);
        }
        mCoverTarget = request.into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            // Wide or square images fit inside the view; tall ones fill it and are
                            // cropped, so a 1080x1920 bitmap uses CENTER_CROP.
                            if (width >= height){
                                iv_wallpaper.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            }else {
                                iv_wallpaper.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            }

                            // The decoded pixel size is stored on the bean as strings.
                            bean.setWidth(String.valueOf(width));
                            bean.setHeight(String.valueOf(height));


                            iv_wallpaper.setImageBitmap(resource);

                            // Luminance is measured only while the bean still holds 0.0, and the
                            // value arrives later, off this call.
                            if (bean.getLuminance() == 0.0){
                                detectBitmapColor(resource ,bean);
                            }
                            // For live content the spinner keeps running after the cover appears.
                            if (!isLiveStatue){
                                //加载动画停止
                                stopProgressLoading();
                            }

                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // When Glide clears this target, the placeholder replaces the bitmap
                            // so the view stops showing it.
                            iv_wallpaper.setImageDrawable(placeholder);
                        }
                    });
        //标题
        tv_title.setText(bean.getName());

    }

    /**
     * 检测图片主色
     */
    private void detectBitmapColor(Bitmap bitmap ,VideoBean bean) {

        // Samples only a top strip of the bitmap, screen width by status bar height in bitmap
        // pixels, builds up to 5 colors and reports them asynchronously.
        Palette.from(bitmap)
                .maximumColorCount(5)
                .setRegion(0, 0, getScreenWidth(), getStatusBarHeight())
                .generate(new Palette.PaletteAsyncListener() {
                    @Override
                    public void onGenerated(@Nullable Palette palette) {

                        // Keeps the swatch with the largest population, and on a tie the earlier
                        // one wins. With no swatches the bean keeps 0.0 and is measured again on
                        // its next cover load.
                        Palette.Swatch swatch = null;
                        for (int i = 0; i < palette.getSwatches().size(); i++) {
                            if (swatch != null) {
                                if (palette.getSwatches().get(i).getPopulation() > swatch.getPopulation()) {
                                    swatch = palette.getSwatches().get(i);
                                }
                            } else {
                                swatch = palette.getSwatches().get(i);
                            }
                        }

                        if (swatch != null) {
                            bean.setLuminance(ColorUtils.calculateLuminance(swatch.getRgb()));
                        }

                    }
                });
    }

    /**
     * 获得屏幕宽度
     */
    private int getScreenWidth(){
        // Casts the context to Activity, as getStatusBarHeight does, so the view must be built
        // with an Activity context.
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }


    /**
     * 获得状态栏高度
     */
    private int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform status_bar_height dimension; if it is absent the height is 0.
        int resourceId = ((Activity) getContext()).getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = ((Activity) getContext()).getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * Sets the scale type, size and bitmap as the other overload does, but uses no fallback image,
     * clears no earlier request, skips the luminance check and calls the listener once the bitmap
     * is shown.
     */
    public void loadCoverImage(VideoBean bean, OnFinishListener listener) {
            Glide.with(getContext())
                    .asBitmap()
                    .load(bean.getImg())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                            int width = resource.getWidth();
                            int height = resource.getHeight();

                            Timber.e("image====-- width:" + width +"== height："+ height);
                            if (width >= height){
                                iv_wallpaper.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            }else {
                                iv_wallpaper.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            }

                            bean.setWidth(String.valueOf(width));
                            bean.setHeight(String.valueOf(height));

                            iv_wallpaper.setImageBitmap(resource);


                            if (listener != null){
                                listener.finish();
                            }
                        }
                    });
    }


    public void setVideoDoubleCallback(VideoDoubleCallback videoDoubleCallback) {
        mVideoDoubleCallback = videoDoubleCallback;
    }



    /**
     * Needs attach first; the wrapper is used without a null check.
     */
    public void onPause(){
        mControlWrapper.pause();
    }

    public void onResume(){
        mControlWrapper.start();
    }


    /**
     * Reports false until a wrapper is attached.
     */
    public boolean isPlaying(){
        if (mControlWrapper !=null){
            return mControlWrapper.isPlaying();
        }else {
            return false;
        }
    }

    public void stopProgressLoading(){
        if (mLoadingProgressBar != null){
            mLoadingProgressBar.stop();
            mLoadingProgressBar.setVisibility(View.GONE);
        }
    }

    public void startProgressLoading(){
        if (mLoadingProgressBar != null){
            mLoadingProgressBar.start();
            mLoadingProgressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns 0 before attach, and otherwise the wrapper's duration.
     */
    public long getDuration() {

        if (mControlWrapper != null){
          return   mControlWrapper.getDuration();
        }
        return 0;
    }

    public void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }
}

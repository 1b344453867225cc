/*
 * A player control layer that draws a cover image, author photo, counts, title, music animation,
 * loading indicator and play button over a video, and updates them as the player library reports
 * state changes. Playback is driven through the ControlWrapper passed to attach, which the tap
 * handler, onPause/onResume and the playing-state branch all use. onTouchEvent turns a short,
 * still touch into performClick, and the click listener counts taps over a delay to tell a single
 * tap (toggle play) from a double tap (callback). loadCoverImage fills the views from a VideoBean,
 * loads the cover with Glide, writes the bitmap size back into the bean and, if no luminance is
 * stored yet, measures one with Palette.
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
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dradavio.movefish.R;
import com.dradavio.movefish.data.db.entity.VideoBean;
import com.teldavia.base.widget.QMUIRadiusImageView;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;

/**
 * Implements IControlComponent so the player can call attach, onPlayStateChanged and setProgress
 * on it.
 */
public class CoverVideoView extends FrameLayout implements IControlComponent {


    protected DYLoadingView mLoadingProgressBar;
    /**
     * Null until attach runs; onPause, onResume and the STATE_PLAYING branch call it directly, so
     * attach must come first.
     */
    private ControlWrapper mControlWrapper;
    private ImageView thumb;
    private StateListener stateListener;

    private ImageView mPlayBtn;
    private ImageView mMusicIconIv;
    private TextView mMusicNameMarqueeV;

    private QMUIRadiusImageView iv_author_photo;
    private TextView tv_video_like_num;
    private TextView tv_review;
    private TextView tv_share;
    private IVideoProgressListener mListener;
    private TextView tvTitle;
    /**
     * Touch-down position, compared with the release position in onTouchEvent.
     */
    private int mStartX;
    private int mStartY;
    private VideoDoubleCallback mVideoDoubleCallback;

    /**
     * True only after a single tap paused a playing video; cleared again when the player reports
     * STATE_PLAYING, so callers can tell a tap pause from other pauses.
     */
    private boolean isUserChecked = false;
    /**
     * Milliseconds the click handler waits before reading clickCount; a second tap inside this
     * window counts as a double tap.
     */
    private int timeout = 400;
    private int clickCount = 0;
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that built the
     * view.
     */
    private Handler handler;

    //当前封面加载目标
    private SimpleTarget<Bitmap> mCoverTarget;

    public boolean isUserChecked() {
        return isUserChecked;
    }

    public void setVideoProgressListener(IVideoProgressListener videoProgressListener) {
        mListener = videoProgressListener;
    }

    private int mScaledTouchSlop;

    public CoverVideoView(@NonNull Context context) {
        super(context);

        // Inflated with attachToRoot true, so the findViewById calls below find the layout's
        // children inside this view.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumb = findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.play_btn);
        mMusicIconIv = findViewById(R.id.iv_music_icon);
        mMusicNameMarqueeV = findViewById(R.id.mtv_music_name);
        iv_author_photo = findViewById(R.id.iv_author_photo);
        mLoadingProgressBar = findViewById(R.id.loading);
        tvTitle = findViewById(R.id.tv_title);
        tv_video_like_num = findViewById(R.id.tv_video_like_num);
        tv_review = findViewById(R.id.tv_review);
        tv_share = findViewById(R.id.tv_share);
        handler = new Handler();
     /*  实现单击、双击功能的原理
    计时器的使用：通过 Handler 和 Runnable 实现精确的延时，控制单击事件的触发时间。
    避免误判的逻辑：单击事件在超过时间间隔后触发，双击事件在连续点击且间隔短时触发，各自互不干扰。
    */
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every tap adds to the count and posts its own delayed task; only the first task
                // to run acts on the total.
                clickCount++;
                // Example: taps at 0 and 150 ms give clickCount 2 when the first task runs at 400
                // ms, so the double-tap callback fires. Three quick taps reach 3 and match neither
                // branch, so only the reset runs.
                handler.postDelayed(() -> {
                    if (clickCount == 1) {
//                        不要紧的,点击是user操作的，onPlayStateChanged是播放器内部完成的，可以进行沟通。如果用户点击暂停了就不要再播放了。
                        if (mControlWrapper != null) {
                            // Checked before togglePlay flips the state, so only a tap that pauses
                            // a playing video sets the flag.
                            if (mControlWrapper.isPlaying()) {
                                //                    表示，用户改变了播放状态
                                isUserChecked = true;
                            }
                            mControlWrapper.togglePlay();
                        }

                    } else if (clickCount == 2) {
                        if (mVideoDoubleCallback != null) {
                            mVideoDoubleCallback.onDoubleClick();
                        }
                    }
                    // Drops the later taps' pending tasks so they do not run again with a reset
                    // count of 0.
                    handler.removeCallbacksAndMessages(null);
                    clickCount = 0;// 清除点击计数
                }, timeout);

            }
        });

        // Largest movement that still counts as a tap in onTouchEvent.
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Same setup as the one-argument constructor; the three constructors repeat it, so a change
     * must be made in each.
     */
    public CoverVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumb = findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.play_btn);
        mMusicIconIv = findViewById(R.id.iv_music_icon);
        mMusicNameMarqueeV = findViewById(R.id.mtv_music_name);
        iv_author_photo = findViewById(R.id.iv_author_photo);
        mLoadingProgressBar = findViewById(R.id.loading);
        tvTitle = findViewById(R.id.tv_title);
        tv_video_like_num = findViewById(R.id.tv_video_like_num);
        tv_review = findViewById(R.id.tv_review);
        tv_share = findViewById(R.id.tv_share);
        handler = new Handler();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                clickCount++;
                handler.postDelayed(() -> {
                    if (clickCount == 1) {
                        //                    标准的假单击
                        if (mControlWrapper != null) {
                            if (mControlWrapper.isPlaying()) {
                                isUserChecked = true;
                            }

                            mControlWrapper.togglePlay();
                        }

                    } else if (clickCount == 2) {

                        if (mVideoDoubleCallback != null) {
                            mVideoDoubleCallback.onDoubleClick();
                        }
                    }
                    handler.removeCallbacksAndMessages(null);
                    clickCount = 0;// 清除点击计数
                }, timeout);
            }
        });

        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Same setup again for the style-attribute constructor.
     */
    public CoverVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);

        thumb = findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.play_btn);
        mMusicIconIv = findViewById(R.id.iv_music_icon);
        mMusicNameMarqueeV = findViewById(R.id.mtv_music_name);
        iv_author_photo = findViewById(R.id.iv_author_photo);
        mLoadingProgressBar = findViewById(R.id.loading);
        tvTitle = findViewById(R.id.tv_title);
        tv_video_like_num = findViewById(R.id.tv_video_like_num);
        tv_review = findViewById(R.id.tv_review);
        tv_share = findViewById(R.id.tv_share);
        handler = new Handler();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                clickCount++;
                handler.postDelayed(() -> {
                    if (clickCount == 1) {
                        //                    标准的假单击
                        if (mControlWrapper != null) {
                            if (mControlWrapper.isPlaying()) {
                                isUserChecked = true;
                            }

                            mControlWrapper.togglePlay();
                        }

                    } else if (clickCount == 2) {

                        if (mVideoDoubleCallback != null) {
                            mVideoDoubleCallback.onDoubleClick();
                        }
                    }
                    handler.removeCallbacksAndMessages(null);
                    clickCount = 0;// 清除点击计数
                }, timeout);
            }
        });

        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /*
    MotionEvent.ACTION_DOWN 手指的按下
    MotionEvent.ACTION_MOVE 手指的移动
    MotionEvent.ACTION_UP 手指的抬起，事件结束
    */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = (int) event.getX();
                mStartY = (int) event.getY();
                // Returning true on down is what makes this view receive the matching up event.
                return true;

            case MotionEvent.ACTION_UP:
                int moveX = (int) event.getX();
                int moveY = (int) event.getY();
                // A tap only if the finger moved less than the slop on both axes. Example: with a
                // slop of 24 px, a 30 px vertical move gives no click, so a drag is not treated as
                // a tap.
                if (Math.abs((moveX - mStartX)) < mScaledTouchSlop &&
                        Math.abs((moveY - mStartY)) < mScaledTouchSlop) {

                    performClick();
                }
        }
        // Up, move and other actions return false, including an up that did trigger performClick.
        return false;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // The external listener sees every state before this view updates its own children.
        if (stateListener != null) {
            stateListener.stateListener(playState);
        }
        switch (playState) {
            case VideoView.STATE_IDLE:
                L.e("STATE_IDLE " + hashCode());
                Log.e("视频加载", "开始");
                // Idle shows the cover and the loading indicator until playback begins.
                thumb.setVisibility(VISIBLE);
                mPlayBtn.setVisibility(GONE);
                startProgressLoading();
                break;
            case VideoView.STATE_PLAYING:

                L.e("STATE_PLAYING " + hashCode());
                // Playback resumed, so any earlier tap pause no longer applies.
                isUserChecked = false;
                thumb.setVisibility(GONE);
                Log.e("视频加载", "完成");
                mPlayBtn.setVisibility(GONE);
                mMusicIconIv.startAnimation(AnimationUtils.loadAnimation(mMusicIconIv.getContext(), R.anim.music_rotate_anim));
                mMusicNameMarqueeV.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                //隐藏进度
                stopProgressLoading();

                // Asks the wrapper to start progress updates, which come back through setProgress.
                mControlWrapper.startProgress();
                break;
            case VideoView.STATE_PAUSED:
                L.e("STATE_PAUSED " + hashCode());
                mPlayBtn.setVisibility(VISIBLE);
                stopProgressLoading();
                mMusicIconIv.clearAnimation();
                mMusicNameMarqueeV.setEllipsize(null);
                break;
            // Prepared keeps the loading indicator running until the playing state hides it.
            case VideoView.STATE_PREPARED:
                startProgressLoading();
                L.e("STATE_PREPARED " + hashCode());
                break;
            case VideoView.STATE_ERROR:
                stopProgressLoading();
                L.e("STATE_ERROR " + hashCode());
                Toast.makeText(getContext(), R.string.dkplayer_error_message, Toast.LENGTH_SHORT).show();
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                L.e("STATE_PLAYBACK_COMPLETED ==---");
                break;
            // Buffering states leave the views unchanged.
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:

                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {
        if (mListener != null) {
            if (duration > 0) {
                // Whole percent, truncated. Example: duration 200000, position 50000 gives 25. A
                // duration of 0 takes the else branch and avoids dividing by zero.
                int progress = (int) (1.0 * position / duration * 100);
                mListener.setProgress(progress, duration, position);
            } else {
                mListener.setProgress(0, duration, position);
            }
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {

        // Stored for the tap handler and the pause, resume, duration and playing helpers.
        mControlWrapper = controlWrapper;
    }

    public void loadCoverImage(VideoBean bean, OnFinishListener onFinishListener) {

    }

    public void loadCoverImage(VideoBean bean) {
        if (!TextUtils.isEmpty(bean.getAvatarUrl())) {
            Glide.with(getContext()).load(bean.getAvatarUrl()).into(iv_author_photo);
        }

        tv_video_like_num.setText(bean.getCollectCount());
        tv_review.setText(bean.getLookCount());
        // The like count shows as selected only when isCollect is 1.
        tv_video_like_num.setSelected(bean.isCollect() == 1);

        // Cancels the previous cover request, so a cover that arrives late for an earlier bean
        // cannot replace the current one.
        if (mCoverTarget != null) {
            Glide.with(getContext()).clear(mCoverTarget);
        }
        // An empty image URL falls back to the launcher drawable, so the target always receives a
        // bitmap.
        mCoverTarget = ((!TextUtils.isEmpty(bean.getImg())) ? Glide.with(getContext()).asBitmap().load(bean.getImg()) : Glide.with(getContext()).asBitmap().load(R.drawable.ic_launcher))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Example: 1920x1080 uses FIT_CENTER, and 1080x1920 uses CENTER_CROP; a
                        // square cover counts as landscape.
                        int bitmapWidth = resource.getWidth();
                        int bitmapHeight = resource.getHeight();
                        // 将该图片作为封面
                        if (bitmapWidth >= bitmapHeight) {
                            // 横向视频
                            thumb.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        } else {
                            // 竖向视频
                            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                        //保存宽高
                        bean.setWidth(String.valueOf(bitmapWidth));
                        // The size is written back into the bean as strings, taken from the
                        // decoded bitmap.
                        bean.setHeight(String.valueOf(bitmapHeight));

                        thumb.setImageBitmap(resource);
                        //截取封面：如果没有储存视频的亮度，就检测封面
                        if (bean.getLuminance() == 0.0) {
                            detectBitmapColor(resource, bean);
                        }


                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Shows Glide's placeholder when the loaded bitmap is released.
                        thumb.setImageDrawable(placeholder);
                    }
                });

        tvTitle.setText(bean.getName());
    }

    /**
     * Palette samples only the top strip of the bitmap, as wide as the screen and as tall as the
     * status bar, in bitmap pixels. It keeps up to five colors and delivers them asynchronously to
     * the listener.
     */
    private void detectBitmapColor(final Bitmap bitmap, VideoBean bean) {
        Palette.from(bitmap)
                .maximumColorCount(5)
                .setRegion(0, 0, getScreenWidth(), getStatusBarHeight())

                .generate(new Palette.PaletteAsyncListener() {
                    @Override

                    public void onGenerated(Palette palette) {
                        // 取占比最大的颜色
                        Palette.Swatch maxSwatch = null;
                        // Keeps the swatch with the largest population; because the test is
                        // strictly greater, the first swatch wins a tie.
                        for (int i = 0; i < palette.getSwatches().size(); i++) {
                            if (maxSwatch == null || palette.getSwatches().get(i).getPopulation() > maxSwatch.getPopulation()) {
                                maxSwatch = palette.getSwatches().get(i);
                            }
                        }

                        if (maxSwatch != null) {
                            int color = maxSwatch.getRgb();
                            // calculateLuminance returns a value from 0 to 1. With no swatches the
                            // bean is left unchanged, so its luminance stays 0 and detection runs
                            // again on the next load.
                            double luminance = ColorUtils.calculateLuminance(color);
                            bean.setLuminance(luminance);
                        }
                    }
                });
    }

    /**
     * Casts the context to Activity, so this view must be created with an Activity context or the
     * cast throws.
     */
    private int getScreenWidth() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    private int getStatusBarHeight() {
        // Reads the platform status_bar_height dimension and returns 0 if the resource is not
        // found.
        int resourceId = (((Activity) this.getContext()).getResources()).getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = resourceId > 0 ? (((Activity) this.getContext()).getResources()).getDimensionPixelSize(resourceId) : 0;
        return statusBarHeight;
    }

    /**
     * Both pause and resume go straight to the wrapper, so they require attach to have run.
     */
    public void onPause() {
        mControlWrapper.pause();
    }

    public void onResume() {
        mControlWrapper.start();
    }

    /**
     * Reports false before attach.
     */
    public boolean isPlaying() {
        return mControlWrapper != null && mControlWrapper.isPlaying();
    }

    public void stopProgressLoading() {
        if (mLoadingProgressBar != null) {
            mLoadingProgressBar.stop();
            mLoadingProgressBar.setVisibility(View.GONE);
        }
    }

    public void startProgressLoading() {
        if (mLoadingProgressBar != null) {
            mLoadingProgressBar.start();
            mLoadingProgressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns 0 before attach; otherwise it returns the wrapper's duration.
     */
    public long getDuration() {
        if (mControlWrapper != null) {
            return mControlWrapper.getDuration();
        }
        return 0;
    }

    public void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

    public void setVideoDoubleCallback(VideoDoubleCallback videoDoubleCallback) {
        this.mVideoDoubleCallback = videoDoubleCallback;
    }
}

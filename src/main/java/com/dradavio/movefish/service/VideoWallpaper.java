/*
 * A live wallpaper that loops a video on the wallpaper surface with MediaPlayer, with sound
 * governed by a shared preference. Static setters store the voice flag in multi-process
 * preferences and keep a preview path in static fields, which setToWallPaper fills before it opens
 * the system picker. Each engine builds its player when it becomes visible and holds audio focus,
 * choosing the preview path or the stored KEY_VIDEO_PATH. It rebuilds the player when the path or
 * voice setting has changed, and releases it when hidden. Screen-off, unlock, audio-focus changes
 * and the two voice broadcasts only switch the volume between 0 and 0.5.
 */
package com.dradavio.movefish.service;

import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.dradavio.movefish.data.db.entity.VideoBean;
import com.dradavio.movefish.utils.Config;
import com.dradavio.movefish.utils.ImgUtils;

import java.io.File;

import timber.log.Timber;

/**
 * 视频动态壁纸
 */
public class VideoWallpaper extends WallpaperService {

    /**
     * isPreview and sVideoPath are static, so every engine in the process shares them. initPlayer
     * plays sVideoPath in place of the stored path only while isPreview is true and sVideoPath is
     * non-empty.
     */
    public static boolean isPreview;
    private static String sVideoPath;
    /**
     * Keys in the KEY_VIDEO_WALLPAPER_SP preferences file; KEY_VIDEO_PATH is read in this class
     * but never written by it.
     */
    public static final String KEY_VOICE_ENABLE = "key_voice_enable";
    public static final String KEY_VIDEO_WALLPAPER_SP = "key_video_wallpaper_sp";
    public static final String KEY_VIDEO_PATH = "key_video_path";
    /**
     * Actions handled by VideoVoiceControlReceiver. On API 33 and later that receiver is
     * registered as not exported, so these broadcasts must come from this app.
     */
    public static final String ACTION_VOICE_SILENCE = "ACTION_VOICE_SILENCE";
    public static final String ACTION_VOICE_NORMAL = "ACTION_VOICE_NORMAL";

    /*----------音频焦点管理——Start-----*/

    public static void setVoice(Context context, boolean voice) {
        // Written with MODE_MULTI_PROCESS through the application context so an engine running in
        // another process can read it; apply writes asynchronously. A running engine picks up the
        // change the next time it becomes visible, when checkSettingUpdate sees the difference.
        context.getApplicationContext()
                .getSharedPreferences(KEY_VIDEO_WALLPAPER_SP, Context.MODE_MULTI_PROCESS)
                .edit().putBoolean(KEY_VOICE_ENABLE, voice)
                .apply();
    }

    /**
     * Only initPlayer reads these fields, so they affect players built afterwards and not a player
     * that is already running.
     */
    public static void setPreview(boolean _isPreview, String videoPath) {
        isPreview = _isPreview;
        sVideoPath = videoPath;
    }

    /**
     * Opens the system live-wallpaper picker for this service, previewing the video of bean: its
     * downloaded copy in the video directory when there is one, else its url. The result goes to
     * launcher.
     */
    public static void setToWallPaper(FragmentActivity activity, ActivityResultLauncher<Intent> launcher, VideoBean bean) {
        // The directory string and the file name are joined with no separator added, so the
        // directory string has to end with one.
        File file = new File(Config.getVideoExtractStorageDirectory(activity)
                + ImgUtils.getFileNameWithSuffix(bean.getUrl()));
        setPreview(true, file.exists() ? file.getPath() : bean.getUrl());
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(activity, VideoWallpaper.class));
        try {
            launcher.launch(intent);
        } catch (Exception e) {
            // no picker for one component: the general live-wallpaper chooser
            launcher.launch(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
        }
    }

    public VideoWallpaper() {
    }

    @Override
    public Engine onCreateEngine() {

        // Each call returns a new engine with its own player, receivers and audio-focus listener.
        return new VideoWallpaper.VideoWallpaperEngine(this);
    }

    /**
     * Holds the per-instance playback state; the system may run several engines at once, for
     * example a preview and the installed wallpaper.
     */
    class VideoWallpaperEngine extends WallpaperService.Engine {
        private MediaPlayer mMediaPlayer;
        private String videoUri;
        private SharedPreferences sp;
        private VideoVoiceControlReceiver receiver;
        /**
         * STATE_ERROR marks a player that either failed or was released on hide; it makes the next
         * visible call build a fresh player instead of reusing the old one.
         */
        final int STATE_ERROR = 1;
        final int STATE_OK = 0;
        //是否准备完毕
        int playerState = STATE_OK;
        //是否允许音频播放
        private boolean enableVoice = false;
        private SurfaceHolder mSurfaceHolder;
        /**
         * False between screen-off and unlock; volume is raised on visibility or on a voice
         * broadcast only while this is true.
         */
        private boolean isPresent = true;
        // 动态壁纸显示在屏幕上时
        private boolean isVisible;
        // 当前壁纸context
        private WallpaperService mWallpaperService;
        private AudioManager mAudioManager;
        private AudioManager.OnAudioFocusChangeListener mAudioFocusListener;

        public VideoWallpaperEngine(VideoWallpaper service) {
            mWallpaperService = service;
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            mSurfaceHolder = surfaceHolder;
            //注册广播
            receiver = new VideoVoiceControlReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ACTION_VOICE_NORMAL);
            filter.addAction(ACTION_VOICE_SILENCE);
            // From API 33, a receiver for non-system broadcasts must state whether it is exported;
            // RECEIVER_NOT_EXPORTED lets only this app's broadcasts reach it.
            if (Build.VERSION.SDK_INT >= 33) {
                mWallpaperService.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                mWallpaperService.registerReceiver(receiver, filter);
            }
            mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            // 音频焦点监听
            mAudioFocusListener = focusChange -> {
                // Both transient and permanent loss mute the player. Gain restores 0.5 only when
                // voice is enabled and the wallpaper is visible, and it does not check isPresent.
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    if (mMediaPlayer != null) {
                        changeVolume(mMediaPlayer, 0.0f);
                    }
                } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                    //manager重新获得了音频焦点
                    if (sp == null) {
                        sp = mWallpaperService.getSharedPreferences(KEY_VIDEO_WALLPAPER_SP, Context.MODE_MULTI_PROCESS);
                    }
                    enableVoice = sp.getBoolean(KEY_VOICE_ENABLE, false);
                    if (isVisible) {
                        if (mMediaPlayer != null && enableVoice) {
                            changeVolume(mMediaPlayer, 0.5f);
                        }
                    }
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    if (mMediaPlayer != null) {
                        changeVolume(mMediaPlayer, 0.0f);
                    }
                }
            };
            registerListener();
        }

        /**
         * Unlock restores volume the same way as focus gain does; screen-off clears isPresent and
         * mutes, and changeVolume tolerates a null player.
         */
        private BroadcastReceiver mScreenReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                    //解锁时
                    isPresent = true;
                    if (sp == null) {
                        sp = mWallpaperService.getSharedPreferences(KEY_VIDEO_WALLPAPER_SP, Context.MODE_MULTI_PROCESS);
                    }
                    enableVoice = sp.getBoolean(KEY_VOICE_ENABLE, false);
                    if (isVisible) {
                        if (mMediaPlayer != null && enableVoice) {
                            changeVolume(mMediaPlayer, 0.5f);
                        }
                    }
                } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    //锁屏时
                    isPresent = false;
                    changeVolume(mMediaPlayer, 0.0f);
                }
            }
        };

        /**
         * Requests focus for the music stream. result stays -1 when there is no AudioManager, so
         * the request counts as not granted and visible playback is skipped.
         */
        private boolean requestAudioFocus() {
            int result = -1;
            if (mAudioManager != null) {
                result = mAudioManager.requestAudioFocus(mAudioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }
            return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }

        private void abandonAudioFocus() {

            if (mAudioManager != null) {
                mAudioManager.abandonAudioFocus(mAudioFocusListener);
            }
        }

        /**
         * Applies the same level to both channels on MediaPlayer's 0.0 to 1.0 scale, so 0.5 is
         * half volume. Exceptions, such as one from an already released player, are caught and
         * printed.
         */
        void changeVolume(MediaPlayer mediaPlayer, float volume) {
            try {
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(volume, volume);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void registerListener() {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_USER_PRESENT);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.setPriority(1000);

            // Registered on the enclosing service and removed by unRegisterListener in onDestroy.
            registerReceiver(mScreenReceiver, filter);
        }

        private void unRegisterListener() {
            unregisterReceiver(mScreenReceiver);
        }
        /*----------音频焦点管理——End-----*/


        public void onDestroy() {
            // The player is released first, then the screen receiver is unregistered, then the
            // voice receiver.
            releasePlayer();
            super.onDestroy();
            unRegisterListener();
            mSurfaceHolder = null;
            if (receiver != null) {
                try {
                    mWallpaperService.unregisterReceiver(receiver);
                    receiver = null;
                } catch (Exception e) {
                    //ignore Receiver not registered
                }

            }
        }

        public void onVisibilityChanged(boolean visible) {
            isVisible = visible;
            Timber.e("visible=>"+visible);
            // Volume is settled before the surface check: the player is muted first, then set to
            // 0.5 only if the wallpaper is visible, voice is enabled and the screen is unlocked.
            if (mMediaPlayer != null) {
                changeVolume(mMediaPlayer, 0f);
                if (sp == null) {
                    sp = mWallpaperService.getSharedPreferences(KEY_VIDEO_WALLPAPER_SP, Context.MODE_MULTI_PROCESS);
                }
                enableVoice = sp.getBoolean(KEY_VOICE_ENABLE, false);
                if (visible) {
                    if (mMediaPlayer != null && enableVoice) {
                        if (isPresent) {
                            changeVolume(mMediaPlayer, 0.5f);
                        }
                    }
                }
            }
            // There is no surface yet, or onDestroy has cleared it, so there is nothing to play
            // on.
            if (mSurfaceHolder == null) {
                return;
            }
            // 显示动态壁纸的时候播放视频
            if (visible) {
                //get the audio focus and play the music
                if (requestAudioFocus()) {
                    // A healthy existing player is reused unless the settings changed. Otherwise,
                    // when there is no player or the state is STATE_ERROR, the state is reset and
                    // a new player is built, which starts itself once prepared.
                    if (playerState != STATE_ERROR && mMediaPlayer != null) {
                        if (checkSettingUpdate()) {
                            // 设置有所更改，需重建mMediaPlayer
                            releasePlayer();
                            initPlayer();
                            // Returning skips the start call below, because the new player starts
                            // from its prepared listener.
                            return;
                        }
                        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
                            mMediaPlayer.start();
                        }

                    } else {
                        playerState = STATE_OK;
                        initPlayer();
                    }


                }
            } else {
                //abandon the audio focus
                abandonAudioFocus();
                //release the player
                if (playerState == STATE_ERROR) {
                    releasePlayer();
                } else if (mMediaPlayer != null) {
                    // Both branches leave no player behind. A healthy player is muted and paused,
                    // then marked STATE_ERROR in finally, so the next visible call builds a new
                    // one instead of touching the released object.
                    try {
                        changeVolume(mMediaPlayer, 0f);
                        mMediaPlayer.pause();
                    } catch (Exception e) {

                    } finally {
                        playerState = STATE_ERROR;
                        releasePlayer();

                    }
                }
            }
        }


        /**
         * Only stores the holder; playback starts from onVisibilityChanged.
         */
        public void onSurfaceCreated(SurfaceHolder holder) {
            mSurfaceHolder = holder;

        }


        public void onSurfaceChanged(SurfaceHolder holder, int format, int width,
                                     int height) {
            super.onSurfaceChanged(holder, format, width, height);
            mSurfaceHolder = holder;
            // A size or format change drops the player. On the next visible call mMediaPlayer is
            // null, so the else branch builds a new player for the changed surface.
            releasePlayer();

        }

        public void onSurfaceDestroyed(SurfaceHolder holder) {

            super.onSurfaceDestroyed(holder);
            if (mMediaPlayer != null) {
                // Released at once so the player stops holding the surface that is being
                // destroyed.
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        }


        /**
         * Does nothing if a player already exists. Any failure is logged, the player is released
         * and the state is set to STATE_ERROR.
         */
        private void initPlayer() {

            try {
                if (mMediaPlayer == null) {
                    mMediaPlayer = new MediaPlayer();
                    //初始化并准备播放
                    //如果是视频就必须设置setSurface
                    mMediaPlayer.setSurface(mSurfaceHolder.getSurface());
                    mMediaPlayer.setLooping(true);
                    // The listener only marks STATE_ERROR; returning false lets MediaPlayer go on
                    // to its completion callback, and none is set here.
                    mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                        //error
                        playerState = STATE_ERROR;
                        return false;

                    });
                    if (sp == null) {
                        sp = mWallpaperService.getSharedPreferences(KEY_VIDEO_WALLPAPER_SP, Context.MODE_MULTI_PROCESS);
                    }
                    //获取资源
                    if (VideoWallpaper.isPreview && !TextUtils.isEmpty(VideoWallpaper.sVideoPath)) {
                        // Otherwise the stored path is used, which is an empty string if it was
                        // never written.
                        videoUri = VideoWallpaper.sVideoPath;
                    } else {
                        videoUri = sp.getString(KEY_VIDEO_PATH, "");
                    }
                    enableVoice = sp.getBoolean(KEY_VOICE_ENABLE, false);
                    //设置数据资源
                    mMediaPlayer.setDataSource(videoUri);
                    //设置视频格式
                    mMediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                    // This initial volume ignores isPresent and visibility; onVisibilityChanged
                    // corrects it on later calls.
                    if (enableVoice) {
                        changeVolume(mMediaPlayer, 0.5f);
                    } else {
                        changeVolume(mMediaPlayer, 0f);
                    }
                    mMediaPlayer.setOnPreparedListener(mp -> {
                        //now start play
                        mp.start();
                    });
                    // Prepares asynchronously. The prepared listener starts playback, and the
                    // looping set above repeats the video.
                    mMediaPlayer.prepareAsync();
                }
            } catch (Exception e) {
                // After a failure here, playerState stays STATE_ERROR, so the next visible call
                // resets it and tries again.
                Timber.e(e, "initPlayer failed");
                releasePlayer();
                playerState = STATE_ERROR;
            }


        }


        /**
         * Stops the player only if it is playing, detaches the surface, then resets and releases
         * it. Setting the field to null is what initPlayer and the null checks elsewhere rely on
         * to see that no player exists.
         */
        private void releasePlayer() {
            try {
                if (mMediaPlayer != null) {

                    if (mMediaPlayer.isPlaying()) {
                        mMediaPlayer.stop();
                    }
                    mMediaPlayer.setSurface(null);
                    mMediaPlayer.reset();
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Compares the stored path and voice flag with the values the current player was built
         * from. For example, a stored path "b.mp4" against a videoUri of "a.mp4" returns true, so
         * the caller rebuilds. While a preview path is playing it differs from the stored path, so
         * this also returns true on each visible call.
         */
        private boolean checkSettingUpdate() {

            if (sp == null) {
                sp = mWallpaperService.getSharedPreferences(KEY_VIDEO_WALLPAPER_SP, Context.MODE_MULTI_PROCESS);
            }
            String path = sp.getString(KEY_VIDEO_PATH, "");
            boolean voice = sp.getBoolean(KEY_VOICE_ENABLE, false);
            return !path.equals(videoUri) || voice != enableVoice;
        }


        class VideoVoiceControlReceiver extends BroadcastReceiver {

            @Override
            public void onReceive(Context context, Intent intent) {
                // Broadcasts are ignored while there is no player.
                if (mMediaPlayer == null) {
                    return;
                }
                String action = intent.getAction();
                if (sp == null) {
                    sp = mWallpaperService.getSharedPreferences(KEY_VIDEO_WALLPAPER_SP, Context.MODE_MULTI_PROCESS);
                }
                switch (action) {
                    case ACTION_VOICE_NORMAL:
                        // NORMAL raises the volume only when voice is enabled, the screen is
                        // unlocked and the wallpaper is visible; SILENCE always mutes. Neither
                        // action changes the stored preference.
                        if (sp.getBoolean(KEY_VOICE_ENABLE, false) && isPresent && isVisible) {
                            changeVolume(mMediaPlayer, 0.5f);
                        }
                        break;
                    case ACTION_VOICE_SILENCE:
                        changeVolume(mMediaPlayer, 0.0f);
                        break;
                }

            }
        }
    }


}

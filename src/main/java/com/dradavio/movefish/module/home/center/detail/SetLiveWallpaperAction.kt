/*
 * A callback that applies a video bean as wallpaper. Beans whose type is not 5 are handled as
 * videos. If the file is already present in the extract directory, it is stored on the fragment as
 * mVideoFile. Success is then reported at once when the VideoWallpaper service is already running;
 * otherwise the system live-wallpaper picker opens. If the file is missing, a download starts.
 * Type-5 beans are images: a dialog asks for the target, and the image is applied on a background
 * thread.
 */
package com.dradavio.movefish.module.home.center.detail

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.dradavio.movefish.data.adapter.showSetWallpaperTypeDialog
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.service.VideoWallpaper
import com.dradavio.movefish.utils.Config
import com.dradavio.movefish.utils.ImgUtils
import com.dradavio.movefish.utils.isWallpaperServiceRunning
import java.io.File
import timber.log.Timber

context(UserVideoDetailFragment)
internal class SetLiveWallpaperAction(
    private val videoBean: VideoBean,
    private val activity: FragmentActivity,
) : () -> Unit {
    override fun invoke() {
        if (videoBean.type != 5) {
            // The local path is the extract directory plus the URL's file name with its suffix, so
            // an earlier file saved under that name is reused.
            val fileName: String = ImgUtils.getFileNameWithSuffix(videoBean.url)
            Timber.e("fileName1：$fileName")
            val mVideoPath: String =
                Config.getVideoExtractStorageDirectory(activity) + fileName
            val file = File(mVideoPath)
            if (file.exists()) {
                mVideoFile = file
                // If the service is already running, the picker is skipped.
                if (isWallpaperServiceRunning(
                        requireActivity(),
                        VideoWallpaper::class.java.name
                    )
                ) {
                    setWallPaperSuccess()
                } else {
                    // Gives VideoWallpaper the file path, with the preview flag set, before the
                    // picker opens.
                    VideoWallpaper.setPreview(
                        true,
                        file.path
                    )
                    // 打开系统动态壁纸设置页
                    val intent =
                        Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).apply {
                            putExtra(
                                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                ComponentName(
                                    activity.applicationContext.packageName,
                                    VideoWallpaper::class.java.canonicalName!!
                                )
                            )
                        }
                    // When the launcher is null, nothing opens.
                    mIntentResulyLauncher?.launch(intent)
                }
            } else {
                downloadWallpaper(videoBean)
            }
        } else
            showSetWallpaperTypeDialog(this@UserVideoDetailFragment) { type ->
                Thread {
                    when (type) {
                        1 -> {
                            //锁屏和壁纸
                            setLockAndWallpaper(videoBean.img)
                        }

                        2 -> {
                            //壁纸
                            setWallpaper(videoBean.img)
                        }

                        3 -> {
                            //锁屏
                            setLockWallpaper(videoBean.img)
                        }
                    }
                }.start()
            }
    }
}

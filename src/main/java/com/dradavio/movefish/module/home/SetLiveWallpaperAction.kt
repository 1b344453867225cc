/*
 * Sets a video as the live wallpaper. If the local file derived from the video URL is missing, it
 * asks the fragment to download it. Otherwise it stores the file on the fragment. It then either
 * reports success directly, when the VideoWallpaper service is already running, or turns on
 * preview mode and opens the system live-wallpaper chooser through the fragment's result launcher.
 */
package com.dradavio.movefish.module.home

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.service.VideoWallpaper
import com.dradavio.movefish.utils.Config
import com.dradavio.movefish.utils.ImgUtils
import com.dradavio.movefish.utils.isWallpaperServiceRunning

import java.io.File

import timber.log.Timber

internal class SetLiveWallpaperAction(
    private val videoBean: VideoBean,
    private val activity: FragmentActivity,
    private val fragment: HomeFragment
) : () -> Unit {

    override fun invoke() {
        val fileName = ImgUtils.getFileNameWithSuffix(videoBean.url)
        Timber.e("fileName1：$fileName")
        // This is plain string concatenation, so the directory from Config must already end with a
        // separator.
        val fileDir = Config.getVideoExtractStorageDirectory(activity) + fileName
        val videoFile = File(fileDir)
        if (!videoFile.exists()) { // 如果视频不存在，下载视频
            // 下载视频
            fragment.downloadWallpaper(videoBean)
        } else {
            // mVideoFile is set before both branches, so whatever the fragment does next sees this
            // file.
            fragment.mVideoFile = videoFile
            // When the service is already running, no chooser is shown and success is reported at
            // once.
            if (isWallpaperServiceRunning(
                    fragment.requireActivity(),
                    VideoWallpaper::class.java.name
                )
            ) {
                fragment.setWallPaperSuccess()
            } else {
                val path = videoFile.path
                // The preview flag and path are stored on VideoWallpaper before the chooser opens.
                VideoWallpaper.setPreview(true, path)
                val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                intent.putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    ComponentName(
                        activity.applicationContext.packageName,
                        VideoWallpaper::class.java.canonicalName!!
                    )
                )
                // If the launcher is null, this call is skipped and nothing is shown.
                fragment.mIntentResulyLauncher?.launch(intent)
            }
        }
    }
}

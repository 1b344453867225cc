/*
 * Decides, for one video, whether to apply it as a live wallpaper or download it first. The
 * expected local path joins the extract directory with the file name taken from the video URL. If
 * that file exists, it is stored on the fragment. Then either the fragment's success handler runs,
 * when the VideoWallpaper service is already running, or the system live-wallpaper chooser opens
 * through the fragment's result launcher. If the file is missing, the fragment's download starts
 * instead.
 */
package com.dradavio.movefish.module.wallpaper.detail

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.service.VideoWallpaper
import com.dradavio.movefish.utils.Config
import com.dradavio.movefish.utils.ImgUtils
import com.dradavio.movefish.utils.isWallpaperServiceRunning
import timber.log.Timber
import java.io.File

internal class SetLiveWallpaperAction(private val videoBean: VideoBean, private val activity: FragmentActivity, private val fragment: WallpaperDetailFragment) : () -> Unit {
    override fun invoke() {
        val fileName = ImgUtils.getFileNameWithSuffix(videoBean.url)
        Timber.e("fileName1：$fileName")
        val path: String = Config.getVideoExtractStorageDirectory(activity) + fileName
        val mFile = File(path)
        if (mFile.exists()) {
            fragment.mVideoFile = mFile
            if (isWallpaperServiceRunning(activity, VideoWallpaper::class.java.name)) {
                fragment.setWallPaperSuccess()
            } else {
                //跳到设置视频壁纸的界面
                VideoWallpaper.setPreview(true, mFile.path);
                val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(activity.applicationContext.packageName, VideoWallpaper::class.java.canonicalName!!))
                // If the fragment's launcher is null, nothing launches and no fallback runs.
                fragment.mIntentResulyLauncher?.launch(intent)
            }
        } else {
            fragment.downloadWallpaper(videoBean)
        }
    }
}

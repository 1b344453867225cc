/*
 * Loads the bitmap at imgUrl through mViewModel.execute, then on API 24+ sets it as lock-screen
 * wallpaper in a second execute, reporting through onWallpaperSetSuccess or onWallpaperSetError;
 * other failures toast on the main thread.
 */
package com.dradavio.movefish.module.home.center.detail

import android.app.WallpaperManager
import android.os.Build

import com.dradavio.movefish.utils.ImgUtils
import com.teldavia.base.ktx.toast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *
 *@description 功能描述 锁屏壁纸设置
 */
fun UserVideoDetailFragment.setLockAndWallpaper(imgUrl: String, manager: WallpaperManager) {
    //壁纸设置
    mViewModel.execute(block = {
        ImgUtils.getbitmap(imgUrl)
    }).onSuccess {
        // The setBitmap overload taking a which-flag exists only from API 24.
        if (Build.VERSION.SDK_INT >= 24) {
            mViewModel.execute(block = {
                manager.setBitmap(it, null, true, WallpaperManager.FLAG_LOCK)
                true
            }).onSuccess {
                onWallpaperSetSuccess()
            }.onError {
                onWallpaperSetError()
            }
        } else {
            launch(Dispatchers.Main) {
                toast("\u624b\u673a\u7248\u672c\u4f4e,\u6682\u4e0d\u652f\u6301\u8bbe\u7f6e")
            }
        }

    }.onError {
        // Reached when fetching the bitmap fails.
        launch(Dispatchers.Main) {
            toast("\u8bbe\u7f6e\u58c1\u7eb8\u53d1\u751f\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u5c1d\u8bd5~")
        }
    }
}

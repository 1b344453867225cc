package com.dradavio.movefish.module.home.center.detail

import android.app.WallpaperManager
import android.os.Build
import com.dradavio.movefish.utils.ImgUtils
import com.teldavia.base.ktx.toast
import com.teldavia.lib.module.dialog.CommonDialogKtx

class SetWallpaperAction(private val fragment: UserVideoDetailFragment, private val imgUrl: String, private val wallManager: WallpaperManager) : () -> Unit {
    override fun invoke() {
        // Every branch below hides this dialog. A failed bitmap fetch and a failed set end in the
        // same error toast.
        CommonDialogKtx.showLoadingDialog(fragment, "设置中...", true, false)
        fragment.mViewModel.execute {
            ImgUtils.getbitmap(imgUrl)
        }.onSuccess {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fragment.mViewModel.execute {
                    // With no flag, this sets both the home and lock wallpapers, unlike the
                    // lock-only action.
                    wallManager.setBitmap(it)
                    true
                }.onSuccess {
                    CommonDialogKtx.hideLoadingDialog(fragment)
                    toast(fragment, "壁纸设置成功")
                }.onError {
                    CommonDialogKtx.hideLoadingDialog(fragment)
                    toast(fragment, "设置壁纸发生错误，请重新尝试~")
                }

            } else {
                toast(fragment, "手机版本低,暂不支持设置")
                CommonDialogKtx.hideLoadingDialog(fragment)
            }
        }.onError {
            CommonDialogKtx.hideLoadingDialog(fragment)
            toast(fragment, "设置壁纸发生错误，请重新尝试~")
        }
    }
}

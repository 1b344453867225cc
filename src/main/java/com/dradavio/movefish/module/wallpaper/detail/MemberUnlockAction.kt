/*
 * Either applies the item as wallpaper using a one-time free unlock, or sends the user toward
 * buying membership. With the unlock flag set, it clears the flag and shows the wallpaper type
 * dialog. Live mode sets a live wallpaper with voice on. Otherwise the chosen type picks a static
 * setter, which runs on a new thread. Without the flag, it opens either a direct member purchase
 * or the buy page.
 */
package com.dradavio.movefish.module.wallpaper.detail

import com.google.gson.Gson
import com.dradavio.movefish.common.SpHelper
import com.dradavio.movefish.data.adapter.showSetWallpaperTypeDialog
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.module.mine.vip.BuyFragment
import com.dradavio.movefish.service.VideoWallpaper
import com.dradavio.movefish.utils.Utils
import com.teldavia.lib.data.bean.GoodInfo
import com.teldavia.lib.utils.AdOptionUtils
import timber.log.Timber

/**
 * 会员解锁动作
 */
internal class MemberUnlockAction(
    private val fragment: WallpaperDetailFragment,
    private val item: VideoBean,
) : () -> Unit {
    override fun invoke() {
        // The flag is cleared before the dialog opens, so each unlock is consumed once, even if
        // the user picks nothing.
        if (fragment.mViewModel.mVideoFreeUnlock) {
            fragment.mViewModel.mVideoFreeUnlock = false
            showSetWallpaperTypeDialog(fragment) { type ->
                if (fragment.mViewModel.oIsLiveStatus.value == true) {
                    VideoWallpaper.setVoice(fragment.requireActivity(), true)
                    fragment.setLiveWallpaper(item)
                } else {
                    // The static setters run on a new thread, so the dialog callback returns
                    // without waiting; types other than 1, 2 or 3 do nothing.
                    Thread(Runnable {
                        when (type) {
                            1 -> fragment.setLockAndWallpaper(item.img)
                            2 -> fragment.setWallpaper(item.img)
                            3 -> fragment.setLockWallpaper(item.img)
                            else -> {}
                        }
                    }).start()
                }
            }
        } else {
            val superMemberInfo = SpHelper.getSuperMemberInfo(fragment.requireContext())
            Timber.e("会员信息：$superMemberInfo")
            // The stored member info is parsed with Gson only when it is non-empty and
            // adIsShow("member_now_buy") returns true; otherwise the buy page opens.
            if (Utils.isNotEmpty(superMemberInfo) && AdOptionUtils.adIsShow("member_now_buy")) {
                val goodInfo = Gson().fromJson(superMemberInfo, GoodInfo::class.java)
                fragment.toBuyMember(goodInfo)
            } else {
                BuyFragment.start(fragment, 102)
            }
        }
    }
}

/*
 * Binds VideoBean items into full-page detail cells and wires their buttons to the owning
 * fragment. In live mode, each bind queues a video preload for the item and for one following item
 * that has a URL, and loads cover images with Glide. Playback starts when the bound position is
 * the fragment's current one or, before any current position is set, at position 0 or the
 * fragment's notify position. The collect, set-wallpaper and share controls all call back into
 * fragment methods, and the last two pass through the fragment's loginAndVip gate.
 */
package com.dradavio.movefish.module.wallpaper.detail

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.dradavio.movefish.BR
import com.google.gson.Gson
import com.dradavio.movefish.R
import com.dradavio.movefish.common.SpHelper
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.module.mine.vip.BuyFragment
import com.dradavio.movefish.utils.Utils
import com.dradavio.movefish.utils.cache.PreloadManager
import com.dradavio.movefish.utils.loginAndVip
import com.dradavio.movefish.view.component.CoverWallpaperVideoView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.teldavia.base.arch.list.ItemCallbackWithData
import com.teldavia.base.arch.list.adapter.BaseViewHolder
import com.teldavia.base.arch.list.adapter.CommonAdapter
import com.teldavia.lib.data.bean.GoodInfo
import com.teldavia.lib.utils.AdOptionUtils
import timber.log.Timber
import xyz.doikki.videoplayer.player.VideoViewManager

class WallpaperDetailAdapter constructor(
    private val fragment: WallpaperDetailFragment,
    data: ItemCallbackWithData<VideoBean>
) :
    CommonAdapter<VideoBean>(data, BR.viewModel, 0, 0, null, fragment, null, null) {
    /**
     * Every view type uses the same item layout, so viewType is ignored.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_wallpaper_detail
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // A position at or past the list size gets only the base binding.
        if (position < currentList.size) {
            val context = holder.itemView.context
            val bean = currentList[position]
            val mVideoCoverView = holder.itemView.findViewById<CoverWallpaperVideoView>(R.id.cover_video_view)
            val imageView = holder.itemView.findViewById<ImageView>(R.id.iv_wallpaper)
            // A null live status counts as not live, both here and in the checks below.
            mVideoCoverView.loadCoverImage(bean, fragment.mViewModel.oIsLiveStatus.value == true)
            Timber.e("onBindViewHolder isLive:${fragment.mViewModel.oIsLiveStatus.value}")
            if (fragment.mViewModel.oIsLiveStatus.value == true) {
                // Items without a URL queue no preload and load no image here.
                if (bean?.url != null) {
                    PreloadManager.getInstance(holder.itemView.context).addPreloadTask(bean.url, position)
                    Glide.with(context).load(bean.img).into(imageView)
                }
                // Looks ahead one item, or two if the next has no URL, so at most one neighbour is
                // preloaded. Example: at position 3 of 10 with item 4 lacking a URL, item 5 is
                // preloaded.
                if (position < currentList.size - 1) {
                    if (currentList[position + 1].url != null) {
                        PreloadManager.getInstance(context).addPreloadTask(currentList[position + 1].url, position + 1)
                        Glide.with(context).load(currentList[position + 1].img).preload()
                    } else {
                        if (position < currentList.size - 2) {
                            if (currentList[position + 2].url != null) {
                                PreloadManager.getInstance(context).addPreloadTask(currentList[position + 2].url, position + 2)
                                Glide.with(context).load(currentList[position + 2].img).preload()
                            }
                        }
                    }
                }
                // A current position of -1 means none is chosen yet. In that case, playback starts
                // at position 0 or notifyPosition, after releasing the player registered under the
                // "list" tag.
                if (fragment.mCurrentPosition != -1) {
                    if (position == fragment.mCurrentPosition) {
                        fragment.startPlayVideo(holder, bean)
                    }
                } else {
                    if (position == 0 || position == fragment.notifyPosition) {
                        VideoViewManager.instance().releaseByTag("list")
                        fragment.startPlayVideo(holder, bean)
                    }
                }
            }
            val ivCollectVideo = mVideoCoverView.findViewById<ImageView>(R.id.iv_collect_video)
            val mVideoLikeNumView = mVideoCoverView.findViewById<TextView>(R.id.tv_video_like_num)
            // The like-count tap and the cover's double-tap callback both go through the
            // fragment's collect handling with this bean and position.
            mVideoLikeNumView?.setOnClickListener {
                fragment.handleCollectVideo(bean,currentList, position, CollectAnimationAction(ivCollectVideo, this,position))
            }
            mVideoCoverView.setVideoDoubleCallback(CollectVideoDoubleCallback(fragment,bean,this,position,ivCollectVideo))

            val btnSetWallpaper = mVideoCoverView.findViewById<QMUIRoundButton>(R.id.btn_set_wallpaper)


            // 壁纸设置
            btnSetWallpaper.setOnClickListener{
                // The click is logged before the gate, so it is recorded whatever the login or
                // member state.
                fragment.mViewModel.addLog("tab_2","点击详情页设置壁纸")

                // Set: type dialog then home / lock / both or live; login; free unlock or purchase.
                fragment.loginAndVip(SetWallpaperTypeAction(fragment, bean), LoginAction(fragment), MemberUnlockAction(fragment, bean))
            }

            val tvShare = mVideoCoverView.findViewById<TextView>(R.id.tv_share)
            tvShare?.setOnClickListener {
                // Uses the same three-slot gate as the set-wallpaper button, with download actions
                // in the first two slots.
                fragment.loginAndVip(DownloadVideoAction(fragment, bean), DownloadLoginAction(fragment), {
                    // When no free unlock is pending this block falls back to the purchase flow.
                    if (fragment.mViewModel.mVideoFreeUnlock) {
                        // The free unlock is cleared before downloading, so it covers one
                        // download. Live mode downloads the video URL, and otherwise the image,
                        // with the boolean saying which.
                        fragment.mViewModel.mVideoFreeUnlock = false
                        if (fragment.mViewModel.oIsLiveStatus.value == true) {
                            fragment.downloadVideo(bean.url, true)
                        } else {
                            fragment.downloadVideo(bean.img, false)
                        }
                    } else {
                        // The stored super-member offer is used only if it is non-empty and the
                        // "member_now_buy" ad option is shown. It is parsed from JSON into
                        // GoodInfo and bought directly; otherwise BuyFragment opens with 102.
                        val value = SpHelper.getSuperMemberInfo(fragment.requireContext())
                        Timber.e("会员信息：$value")
                        if (Utils.isNotEmpty(value) && AdOptionUtils.adIsShow("member_now_buy")) {
                            val goodInfo =
                                Gson().fromJson<GoodInfo>(value, GoodInfo::class.java)
                            fragment.toBuyMember(goodInfo)
                        } else {
                            BuyFragment.start(fragment, 102)
                        }
                    }
                })
            }
        }
    }

}

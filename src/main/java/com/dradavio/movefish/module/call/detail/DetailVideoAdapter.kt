/*
 * Binds each row of the call-show detail list, where each row shows one VideoBean. Binding loads
 * the row's cover, queues preloading for this video and one later video, and wires the
 * set-call-show, collect, double-tap and share actions to the owning fragment. The fragment's
 * mCurrentPosition and notifyPosition decide whether the row being bound starts playback.
 */
package com.dradavio.movefish.module.call.detail

import android.Manifest
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.dradavio.movefish.BR
import com.dradavio.movefish.R
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.module.mine.vip.BuyFragment
import com.dradavio.movefish.utils.cache.PreloadManager
import com.dradavio.movefish.utils.loginAndVip
import com.dradavio.movefish.view.component.CoverCallshowVideoView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.teldavia.base.arch.list.ItemCallbackWithData
import com.teldavia.base.arch.list.adapter.BaseViewHolder
import com.teldavia.base.arch.list.adapter.CommonAdapter
import com.teldavia.base.ktx.toast
import com.teldavia.lib.SeptenaryLib
import com.teldavia.permission.SeptenaryPermissionKtx.requestPermissionsWithDescription

import xyz.doikki.videoplayer.player.VideoViewManager

/**
 * The fragment is also passed to CommonAdapter as its base item callback.
 */
class DetailVideoAdapter(
    val fragment: CallShowDetailFragment,
    data: ItemCallbackWithData<VideoBean>,
) : CommonAdapter<VideoBean>(data, BR.viewModel, baseItemCallback = fragment) {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_callshow_detail
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Returns early for positions past the end of currentList, which would otherwise throw on
        // the index read below.
        if (position >= currentList.size) return

        val context = holder.itemView.context
        val videoBean = currentList[position]

        val coverCallShowVideoView =
            holder.itemView.findViewById<CoverCallshowVideoView>(R.id.cover_video_view)
        val ivThumb = holder.itemView.findViewById<ImageView>(R.id.iv_thumb)

        coverCallShowVideoView.loadCoverImage(videoBean)
        // Preloading and the thumbnail are skipped when the bean or its url is null, but the cover
        // image above is loaded regardless.
        if (videoBean != null && videoBean.url != null) {
            PreloadManager.getInstance(holder.itemView.context).addPreloadTask(
                videoBean.url, position
            )
            Glide.with(context).load(videoBean.img).into(ivThumb)
        }

        // Preload the next item, or the one after it if the next has no url
        if (position < currentList.size - 1 && currentList[position + 1].url != null) {
            // For example, with five items and position 2, item 3 is queued if it has a url,
            // otherwise item 4 is tried. At position 3 only item 4 can qualify, and at position 4
            // nothing is queued.
            PreloadManager.getInstance(context)
                .addPreloadTask(currentList[position + 1].url, position + 1)
            Glide.with(context).load(currentList[position + 1].img).preload()
        } else if (position < currentList.size - 2 && currentList[position + 2].url != null) {
            PreloadManager.getInstance(context)
                .addPreloadTask(currentList[position + 2].url, position + 2)
            Glide.with(context).load(currentList[position + 2].img).preload()
        }

        val button = coverCallShowVideoView.findViewById<QMUIRoundButton>(R.id.btn_set_callshow)
        // The safe call leaves rows without this button unwired. A tap logs the event, then passes
        // loginAndVip three actions built on the fragment.
        button?.setOnClickListener {
            fragment.mViewModel.addLog("tab_5", "点击详情页设置来电秀")
            fragment.loginAndVip(
                SetCallShowAction(fragment),
                OpenWechatLoginAction(fragment),
                BuyMemberOrCallShowAction(fragment)
            )
        }
        val ivCollectVideo = holder.itemView.findViewById<ImageView>(R.id.iv_collect_video)
        val collectNumTv = coverCallShowVideoView.findViewById<TextView>(R.id.tv_video_like_num)
        collectNumTv?.setOnClickListener {
            // The heart animation ends by rebinding the row, so it shows the state after
            // handleCollectVideo rather than the bean captured at bind time.
            fragment.handleCollectVideo(videoBean, currentList, position,
                CollectAnimationStarter(ivCollectVideo, this, position))
        }

        // A double tap goes to a callback that holds this row's bean, position and heart view,
        // along with the adapter and fragment.
        coverCallShowVideoView.setVideoDoubleCallback(CollectDoubleCallback(fragment, videoBean, this, position, ivCollectVideo))

        val tvShare = coverCallShowVideoView.findViewById<TextView>(R.id.iv_share)
        // Sharing is for VIP users only. A VIP is asked for storage read and write permission with
        // an explanation; on refusal ShowRefuseToastAction runs, and on grant DownloadVideoAction
        // runs for this position. Other users are sent to BuyFragment.
        tvShare.setOnClickListener {
            if (SeptenaryLib.userIsVip(fragment.requireActivity())) {
                fragment.requestPermissionsWithDescription(
                    arrayListOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    "分享当前视频，需要您同意授予文件存储、读取权限才能正常使用",
                    "请开启相应的权限才能正常使用",
                    //请求权限失败
                    ShowRefuseToastAction(fragment),
                    //请求权限成功
                    DownloadVideoAction(fragment, this, position))
            } else {
                BuyFragment.start(fragment)
            }
        }

        // Once the fragment has a current position other than -1, only the row at that position
        // starts playing when bound.
        if (fragment.mCurrentPosition != -1) {
            if (position == fragment.mCurrentPosition) {
                fragment.startPlayVideo(holder, videoBean)
            }
        } else {
            // Before that, row 0 or the notified row starts playing after the view registered
            // under the "list" tag is released.
            if (position == 0 || position == fragment.notifyPosition) {
                VideoViewManager.instance().releaseByTag("list")
                fragment.startPlayVideo(holder, videoBean)
            }
        }
    }
}

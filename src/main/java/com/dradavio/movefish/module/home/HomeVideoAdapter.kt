/*
 * Binds each home-feed video row. After the base binding, it loads the cover and thumbnail and
 * queues preloading for this item and one later item. It then wires the avatar, review, skin,
 * like-count, double-tap and share actions to the fragment. Both collect triggers go through
 * homeFragment.handleCollectVideo, whose lambda plays a bounce animation and then rebinds the row.
 * Playback is started from binding: the row matching the fragment's mCurrentPosition, or, when
 * that is -1, row 0 or notifyPosition after the player under the list tag is released.
 */
package com.dradavio.movefish.module.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dradavio.movefish.BR
import com.google.gson.Gson
import com.dradavio.movefish.R
import com.dradavio.movefish.common.SpHelper
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.module.home.center.UserCenterFragment
import com.dradavio.movefish.module.home.center.detail.UserVideoDetailFragment
import com.dradavio.movefish.module.mine.vip.BuyFragment
import com.dradavio.movefish.module.skin.detail.WxskinDetailFragment
import com.dradavio.movefish.utils.Utils
import com.dradavio.movefish.utils.loginAndVip
import com.dradavio.movefish.utils.cache.PreloadManager
import com.dradavio.movefish.view.component.CoverVideoView
import com.dradavio.movefish.view.component.VideoDoubleCallback
import com.teldavia.base.arch.list.ItemCallbackWithData
import com.teldavia.base.arch.list.adapter.BaseViewHolder
import com.teldavia.base.arch.list.adapter.CommonAdapter
import com.teldavia.base.widget.QMUIRadiusImageView
import com.teldavia.lib.data.bean.GoodInfo
import com.teldavia.lib.module.login.WechatLoginActivity
import com.teldavia.lib.utils.AdOptionUtils
import timber.log.Timber
import xyz.doikki.videoplayer.player.VideoViewManager

/**
 * @brief RecyclerView的Adapter【首页】
 */
class HomeVideoAdapter(
    private val homeFragment: HomeFragment,
    data: ItemCallbackWithData<VideoBean>
) : CommonAdapter<VideoBean>(
    data,
    BR.viewModel,
    onItemClickListener = homeFragment
) {
    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        if (position >= currentList.size) return // 防止IndexOutOfBoundsException

        val context = holder.itemView.context
        val videoView = holder.itemView.findViewById<CoverVideoView>(R.id.cover_video_view)
        val ivThumb: ImageView = holder.itemView.findViewById(R.id.iv_thumb)

        val bean = currentList[position]
        videoView.loadCoverImage(bean)
        // The item's preload task and thumbnail are set up only when it has a URL; the cover view
        // loads regardless.
        bean.url?.let {
            PreloadManager.getInstance(holder.itemView.context)
                .addPreloadTask(bean.url, position)

            Glide.with(context).load(bean.img).into(ivThumb)
        }

//       预加载下一个视频
        if (position < currentList.size - 1 && currentList[position + 1].url != null) {
            // The neighbour is queued with its own index as the preload position, and its cover is
            // warmed in Glide's cache.
            PreloadManager.getInstance(context)
                .addPreloadTask(currentList[position + 1].url, position + 1)
            // 预加载封面
            Glide.with(context)
                .load(currentList[position + 1].img)
                .preload()
        }else if(position < currentList.size - 2 && currentList[position + 2].url != null){
            // Only one neighbour is ever queued. For example, at position 3 of 10 with item 4
            // lacking a URL, the first test fails and item 5 is queued instead.
            PreloadManager.getInstance(context)
                .addPreloadTask(currentList[position + 2].url, position + 2)
            // 预加载封面
            Glide.with(context)
                .load(currentList[position + 2].img)
                .preload()
        }

        // These click handlers use the bean captured at bind time.
        videoView.findViewById<QMUIRadiusImageView>(R.id.iv_author_photo)?.let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    homeFragment.mViewModel.addLog("tab_1", "首页点击用户头像")
                    // The same bundle key carries the bound bean to the user center, the review
                    // detail and the skin detail.
                    val b = android.os.Bundle()
                    b.putParcelable("intent_wxskin_video_bean", bean)
                    UserCenterFragment.start(homeFragment, b)
                }
            })
        }

        // Unlike the avatar and skin views, tv_review is looked up without a null check, so the
        // layout must contain it.
        videoView.findViewById<TextView>(R.id.tv_review).setOnClickListener {
            val b = android.os.Bundle()
            b.putParcelable("intent_wxskin_video_bean", bean)
            UserVideoDetailFragment.start(homeFragment, b)
        }

        videoView.findViewById<TextView>(R.id.tv_video_wxskin)?.let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    homeFragment.mViewModel.addLog("tab_1", "首页点击微信皮肤")
                    val b = android.os.Bundle()
                    // Uses the bean captured at bind, like the avatar and review handlers.
                    b.putParcelable("intent_wxskin_video_bean", bean)
                    b.putBoolean("intent_wxskin_islive", true)
                    WxskinDetailFragment.start(homeFragment, b)
                }
            })
        }

        // Looked up once and shared by the like-count click and the double tap as the animated
        // overlay.
        val ivCollectVideo = videoView.findViewById<ImageView>(R.id.iv_collect_video)

        videoView.findViewById<TextView>(R.id.tv_video_like_num)?.let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Passes the bound list and position so the fragment can update that entry;
                    // the lambda is the visual feedback.
                    homeFragment.handleCollectVideo(bean, currentList, position) {
                        // Brings the overlay to full opacity and 2.5x scale over 300 ms with a
                        // bounce.
                        ivCollectVideo.animate().alpha(1f).scaleX(2.5f).scaleY(2.5f)
                            .setDuration(300).setInterpolator(BounceInterpolator())
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    // Resets to hidden and normal size so the next run starts from
                                    // the same state. The row is then rebound to show the bean's
                                    // new collect state.
                                    ivCollectVideo.alpha = 0f
                                    ivCollectVideo.scaleX = 1f
                                    ivCollectVideo.scaleY = 1f
                                    notifyItemChanged(position)
                                }
                            })
                            .start()
                    }
                }
            })
        }

        videoView.setVideoDoubleCallback(
            object : VideoDoubleCallback {
                override fun onDoubleClick() {
                    // A double tap on the video runs the same collect flow and animation as
                    // tapping the like count.
                    homeFragment.handleCollectVideo(bean, currentList, position) {
                        ivCollectVideo.animate().alpha(1f).scaleX(2.5f).scaleY(2.5f)
                            .setDuration(300).setInterpolator(BounceInterpolator())
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    ivCollectVideo.alpha = 0f
                                    ivCollectVideo.scaleX = 1f
                                    ivCollectVideo.scaleY = 1f
                                    notifyItemChanged(position)
                                }
                            })
                            .start()
                    }
                }

                // A long press is accepted but does nothing.
                override fun onlongclick() {

                }

            })
//        分享
        videoView.findViewById<TextView>(R.id.tv_share).let {
            it.setOnClickListener {
                homeFragment.mViewModel.addLog("tab_1", "首页点击分享")
                // Of the three lambdas, the first downloads the video, the second opens WeChat
                // login, and the third uses a free unlock or sends the user to buy.
                homeFragment.loginAndVip(
                    {
                        homeFragment.downloadVideo(bean.url)
                    },
                    {
                        WechatLoginActivity.start(homeFragment)
                    },
                    {
                        // The free unlock is consumed by clearing it before the download, so it
                        // allows one download per grant.
                        if (homeFragment.mViewModel.mVideoFreeUnlock) {
                            homeFragment.mViewModel.mVideoFreeUnlock = false
                            homeFragment.downloadVideo(bean.url)
                        } else {
                            val superMemberInfo =
                                SpHelper.getSuperMemberInfo(homeFragment.requireContext())
                            Timber.e("会员信息：$superMemberInfo")
                            // The stored member info is parsed from JSON into GoodInfo only when
                            // it is non-empty and the member_now_buy ad option is on; otherwise
                            // BuyFragment opens instead.
                            if (Utils.isNotEmpty(superMemberInfo) && AdOptionUtils.adIsShow("member_now_buy")) {
                                val info =
                                    Gson().fromJson(superMemberInfo, GoodInfo::class.java)
                                homeFragment.toBuyMember(info)
                            } else {
                                BuyFragment.start(homeFragment, 101)
                            }
                        }
                    }
                )
            }
        }

        // When the fragment has a current position, only that row starts; for example,
        // mCurrentPosition 4 starts row 4 and leaves rows 0 and notifyPosition idle.
        if (homeFragment.mCurrentPosition != -1) {
            if (position == homeFragment.mCurrentPosition) {
                homeFragment.startPlayVideo(holder, bean)
            }
        } else {
            // With no current position, row 0 or notifyPosition starts, after first releasing the
            // player registered under the list tag.
            if (position == 0 || position == homeFragment.notifyPosition) {
                VideoViewManager.instance().releaseByTag("list")
                homeFragment.startPlayVideo(holder, bean)
            }
        }
    }
}

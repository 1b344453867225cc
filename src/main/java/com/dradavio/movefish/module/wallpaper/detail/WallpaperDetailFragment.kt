/*
 * Shows wallpaper videos in a vertical list that snaps one item per page, and plays the video of
 * the page the user stops on. From the current item the user can set a static or live wallpaper,
 * save and share its file, collect it, or unlock it through an ad or a payment. The view model
 * fetches the list and calls loadFetchSuccess, which sets up paging and jumps to the starting
 * page. Later scroll callbacks find the snapped page, start its video through
 * WallpaperVideoPlayerManager and sometimes show an interstitial ad. Static wallpapers are decoded
 * from a URL inside mViewModel.execute, and live wallpapers go through VideoWallpaper and the
 * result launcher registered in onCreate.
 */
package com.dradavio.movefish.module.wallpaper.detail

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.hjq.permissions.XXPermissions
import com.dradavio.movefish.R
import com.dradavio.movefish.common.ListHelper
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.databinding.FragmentWallpapeDetailBinding
import com.dradavio.movefish.module.base.MYBaseListFragment
import com.dradavio.movefish.service.VideoWallpaper
import com.dradavio.movefish.utils.Config
import com.dradavio.movefish.utils.isServiceRunning
import com.dradavio.movefish.utils.isWallpaperServiceRunning
import com.dradavio.movefish.utils.save.DownloadListener
import com.dradavio.movefish.utils.save.DownloadUtils
import com.dradavio.movefish.utils.showSetWallpaperPermissionDialog
import com.dradavio.movefish.view.component.CoverWallpaperVideoView
import com.dradavio.movefish.view.manager.WallpaperVideoPlayerManager
import com.teldavia.base.arch.list.OnScrollRecyclerViewListener
import com.teldavia.base.arch.list.adapter.BaseViewHolder
import com.teldavia.base.arch.list.adapter.CommonAdapter
import com.teldavia.base.arch.list.loadmore.LoadMoreType
import com.teldavia.base.ktx.longToast
import com.teldavia.base.ktx.toast
import com.teldavia.base.util.AppUtils
import com.teldavia.base.util.IntentStarter
import com.teldavia.lib.SeptenaryLib
import com.teldavia.lib.data.bean.GoodInfo
import com.teldavia.lib.data.bean.PayChannel
import com.teldavia.lib.module.dialog.CommonDialogKtx.hideLoadingDialog
import com.teldavia.lib.module.dialog.CommonDialogKtx.showLoadingDialog
import com.teldavia.lib.utils.AdOptionUtils
import com.teldavia.libpermission.permission.utils.PhoneBrandUtil
import com.teldavia.permission.SeptenaryPermissionKtx.requestPermissionsWithDescription
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import java.io.File
import java.net.URL
import xyz.doikki.videoplayer.player.VideoView

/**
 * One instance is both the view model's action target (set in onActivityCreated) and the scroll
 * listener (set in setRecyclerView), so callbacks from the view model and from the list reach the
 * same fields.
 */
class WallpaperDetailFragment : MYBaseListFragment<FragmentWallpapeDetailBinding,
    WallpaperDetailViewModel, VideoBean>(),
    WallpaperDetailViewModel.ViewModelAction, OnScrollRecyclerViewListener {

    companion object {
        const val TAB = "tab_2"

        /**
         * Accepts any caller object that IntentStarter.create takes, and attaches the given bundle
         * as data when it opens this fragment.
         */
        fun start(any: Any, bundle: Bundle) {
            IntentStarter.create(any).withData(bundle).startFragment(WallpaperDetailFragment::class.java)
        }
        const val DESCRIPTION_1 = "点击详情页设置壁纸"
        /**
         * The storage permission pair is passed as a list to requestPermissionsWithDescription
         * before each wallpaper setter, and to XXPermissions.isGranted before a file is saved.
         */
        private val PERMISSIONS =
            arrayOf(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
    }

    /**
     * Koin resolves the view model lazily and passes this fragment's arguments bundle as its
     * injection parameter.
     */
    override val mViewModel: WallpaperDetailViewModel by viewModel { parametersOf(arguments) }
    override val mAdapter : CommonAdapter<VideoBean> = WallpaperDetailAdapter(this, ListHelper.getSimpleItemCallback())


    /**
     * Nullable because it is created only in onActivityCreated. Until then the lifecycle
     * forwarding and the scroll handling reach it through ?. and do nothing.
     */
    private var mVideoPlayerManager: WallpaperVideoPlayerManager? = null
    /**
     * When non-null, setWallPaperSuccess writes its absolute path to shared preferences under
     * key_video_path.
     */
    var mVideoFile: File? = null
    var notifyPosition = -1
    /**
     * Adapter position of the page whose video was last started. It is -1 until setRecyclerView
     * copies bundlePosition, and it is updated whenever a new page settles while live status is
     * true.
     */
    var mCurrentPosition = -1


    /**
     * When false, the custom layout manager reports that it cannot scroll, so the user cannot move
     * to another page.
     */
    var canScrollVertically = true
    /**
     * Attached in setRecyclerView. Both scroll callbacks also use it to find the view that is
     * currently snapped into place.
     */
    private val pagerSnapHelper: PagerSnapHelper by lazy {
        PagerSnapHelper()
    }

    // 通过 canScrollVertically 控制列表能否上下滑动
    private val mLayoutManager: LinearLayoutManager by lazy {
        // The flag is combined with super, so the LinearLayoutManager's own vertical check still
        // applies when the flag is true.
        object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean {
                return canScrollVertically && super.canScrollVertically()
            }
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager = mLayoutManager

    override fun getLoadMoreType(): LoadMoreType = LoadMoreType.MORE

    /**
     * Page interval for the scroll interstitial, read from an ad option. It may be null or 0 until
     * onScrollStateChanged replaces it.
     */
    private var mInterstitialInterval: Int? = AdOptionUtils.adNumValue("inters_ad_wallpaper_scroll")


    /**
     * 处理动态壁纸设置页返回的结果
     */
    lateinit var mIntentResulyLauncher: ActivityResultLauncher<Intent>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult must run before the fragment is started, so it is called here
        // and not when the picker is launched. A result other than RESULT_OK is not taken as
        // failure: if the VideoWallpaper service is running afterwards, setting still counts as
        // successful.
        mIntentResulyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                setWallPaperSuccess()
            } else {

                // 返回码不是成功时，再检测壁纸服务是否已经运行
                if (isWallpaperServiceRunning(
                        requireActivity(),
                        VideoWallpaper::class.java.name
                    )
                ) {
                    setWallPaperSuccess()
                } else {
                    // The settings dialog appears only when PhoneBrandUtil.isMI is true and
                    // neither service check finds VideoWallpaper running. On other devices a
                    // failed set gives the user no feedback.
                    if (PhoneBrandUtil.isMI()) {
                        if (!isServiceRunning(
                                requireContext(),
                                VideoWallpaper::class.java.name
                            )
                        ) {
                            showSetWallpaperPermissionDialog(this) {
                                // 跳转应用详情页，手动开启所需权限
                                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", requireContext().packageName, null)))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The action target is set before onFetchData so that loadFetchSuccess can reach this
     * fragment. The player manager is built before the fetch so it already exists when the first
     * page's video starts.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
        mViewModel.setViewModelAction(this)
        mViewBinding.headerLayout.setOnLeftImageViewClickListener {
            activity?.finish()
        }

        // Keyed by this fragment's hashCode string, and preloading is set up once, before any page
        // plays.
        mVideoPlayerManager = WallpaperVideoPlayerManager(hashCode().toString()).apply {
            initPreload()
        }
        mViewModel.onFetchData()
        showInterstitialAd("inters_ad_wallpaper_detail") {
        }
    }


    /**
     * onResume, onPause and onDestroy forward the fragment lifecycle to the player manager, so
     * playback follows the screen.
     */
    override fun onResume() {
        super.onResume()
        mVideoPlayerManager?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mVideoPlayerManager?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mVideoPlayerManager?.onDestroy()
    }



    override fun onItemClick(view: View, t: VideoBean, position: Int) {

    }


    /**
     * After the rewarded ad's callback, mViewModel.mVideoFreeUnlock becomes true, which grants one
     * free use.
     */
    override fun onVideoAdUnlock() {
        showRewadAd(requireActivity()) {
            mViewModel.mVideoFreeUnlock = true
            toast("已获得免费使用机会，赶紧体验吧！")
        }
    }


    /**
     * The pay channel is ALIPAY unless the show_wechat_pay option is on (its default is false). In
     * that case WECHATPAY is used if AppUtils reports the package installed, and ALIPAY if not. A
     * null superMember does nothing, and currentPrice!! throws if the price is null.
     */
    fun toBuyMember(superMember: GoodInfo?) {
        val payChannel =
            if (!AdOptionUtils.adIsShow("show_wechat_pay", false)) {
                PayChannel.ALIPAY
            } else if (AppUtils.isInstall(requireActivity(), "com.tencent.mm"))
                PayChannel.WECHATPAY else PayChannel.ALIPAY
        superMember?.let {
            SeptenaryLib.pay(requireActivity(), payChannel, superMember.id.toString(), superMember.currentPrice!!){ isSuccessful, code, msg ->
                if (isSuccessful) {
                    lifecycleScope.launch {
                    }
                    toast("购买成功")
                } else {
                    lifecycleScope.launch {
                    }
                    longToast("购买失败，请稍后再试")
                    // 解锁奖励
                    activity?.run {
                        // A failed payment still offers a rewarded ad, and that ad also sets the
                        // free unlock.
                        showRewadAd(this) {
                            mViewModel.mVideoFreeUnlock = true
                        }
                    }
                }
            }
        }
    }


    /**
     * setBitmap without flags targets both the home and lock wallpaper. Unlike the two variants
     * below, no loading dialog is shown while the image downloads.
     */
    fun setLockAndWallpaper(imgUrl: String) {
        val manager = WallpaperManager.getInstance(context)
        requestPermissionsWithDescription(
            PERMISSIONS.toList(),
            "设置壁纸需要访问手机的存储权限",
            "请同意相关权限，否则无法正常使用", {
                toast("拒绝将无法正常使用该功能,需要手动开启")
            }, {
                // use closes the URL stream whether decoding returns or throws. Errors from
                // opening or reading the URL reach onError, whose toast shows the exception
                // message.
                mViewModel.execute(block = {
                    // 加载网络图片
                    URL(imgUrl).openStream().use { BitmapFactory.decodeStream(it) }
                }).onSuccess { bitmap ->
                    manager.setBitmap(bitmap)
                    toast("设置壁纸成功")
                }.onError {
                    toast("设置失败: ${it.message}")
                }
            })
    }

    fun setLockWallpaper(imgUrl: String) {
        val manager = WallpaperManager.getInstance(context)
        requestPermissionsWithDescription(
            PERMISSIONS.toList(),
            "设置壁纸需要访问手机的存储权限",
            "请同意相关权限，否则无法正常使用", {
                toast("拒绝将无法正常使用该功能,需要手动开启")
            }, {
                // The dialog opens only after permission is granted, and it is hidden on both the
                // success and error paths.
                showLoadingDialog("设置中...", true)

                mViewModel.execute(block = {
                    // 加载网络图片
                    URL(imgUrl).openStream().use { BitmapFactory.decodeStream(it) }
                }).onSuccess { bitmap ->
                    manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
                    hideLoadingDialog()
                    toast("设置壁纸成功")
                }.onError {
                    hideLoadingDialog()
                    toast("设置失败: ${it.message}")
                }

            })
    }


    fun setWallpaper(imgUrl: String) {

        // 设置壁纸，是指屏幕，也就是桌面壁纸
        val manager = WallpaperManager.getInstance(context)
        requestPermissionsWithDescription(
            PERMISSIONS.toList(),
            "设置壁纸需要访问手机的存储权限",
            "请同意相关权限，否则无法正常使用", {
                toast("拒绝将无法正常使用该功能,需要手动开启")
            }, {
                showLoadingDialog("设置中...", true)
                mViewModel.execute(block = {
                    // 加载网络图片
                    URL(imgUrl).openStream().use { BitmapFactory.decodeStream(it) }
                }).onSuccess { bitmap ->
                    manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                    hideLoadingDialog()
                    toast("设置壁纸成功")
                }.onError {
                    hideLoadingDialog()
                    toast("设置失败: ${it.message}")
                }
            })
    }

    /**
     * Checks run in order: if the wallpaper service is already running, the set counts as a
     * success at once. On MI devices, a running VideoWallpaper service also counts. Only otherwise
     * is SetLiveWallpaperAction invoked, and videoBean.url!! throws in the fallback if the URL is
     * null.
     */
    fun setLiveWallpaper(videoBean: VideoBean) {
        val context = requireActivity()
        requestPermissionsWithDescription(
            PERMISSIONS.toList(),
            "设置壁纸需要访问手机的存储权限",
            "请同意相关权限，否则无法正常使用", {
                toast("拒绝将无法正常使用该功能,需要手动开启")
            }, {
                // The labeled return leaves only the permission callback, not setLiveWallpaper
                // itself.
                if (isWallpaperServiceRunning(context, VideoWallpaper::class.java.name)) {
                    setWallPaperSuccess()
                    return@requestPermissionsWithDescription
                } else {
                    if (PhoneBrandUtil.isMI() &&
                        isServiceRunning(requireContext(), VideoWallpaper::class.java.name)
                    ) {
                            setWallPaperSuccess()
                    } else {
                        // 跳转系统的动态壁纸设置页
                        try {
                            // The video is downloaded first; its local file is previewed in the
                            // picker, which preselects VideoWallpaper. If launching it throws, the
                            // generic chooser is used instead, and the user must pick the
                            // wallpaper there.
                            SetLiveWallpaperAction(videoBean, context, this).invoke()
                        } catch (e: Exception) {
                            val intent = Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER)
                            // 预览当前视频
                            VideoWallpaper.setPreview(true, videoBean.url!!)
                            mIntentResulyLauncher.launch(intent)
                        }
                    }
                }
            })
    }


    /**
     * 设置动态壁纸成功后的回调
     */
    fun setWallPaperSuccess() {
        // The path is saved only when mVideoFile is set. Preview mode is then turned off, and the
        // toast runs on the main looper because a Toast needs a Looper thread, so callers on other
        // threads post it there.
        if (mVideoFile != null) {
            requireActivity().getSharedPreferences("key_video_wallpaper_sp", Context.MODE_MULTI_PROCESS)
                .edit()
                .putString("key_video_path", mVideoFile!!.absolutePath)
                .apply()
        }

        // 禁止预览
        VideoWallpaper.setPreview(false, "")

        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast("设置壁纸成功")
        }else {
            Handler(Looper.getMainLooper()).post {
                toast("设置壁纸成功")
            }
        }
    }

    /**
     * mCurrentItem is the adapter position of the snapped page when a drag starts.
     * mIsReverseScroll records whether the page now snapping lies before it, and both values feed
     * pausePreload and the settling reset.
     */
    private var mCurrentItem = 0
    private var mIsReverseScroll = false

    /**
     * The video is saved to the extract storage directory. The loading dialog stays open from
     * onStart until progress reaches 100 or the download finishes or fails, and only a finished
     * download goes on to setLiveWallpaper. A failure closes the dialog without a message.
     */
    fun downloadWallpaper(videoBean: VideoBean) {
        val downloadUtils =
            DownloadUtils(Config.getVideoExtractStorageDirectory(requireContext()))
        downloadUtils.downloadFile(videoBean.url, object : DownloadListener {
            override fun onStart() {
                this@WallpaperDetailFragment.showLoadingDialog(backCancel = true)
            }

            override fun onProgress(progress: Int) {
                Timber.e("progress: $progress")
                if (progress == 100) {
                    this@WallpaperDetailFragment.hideLoadingDialog()
                }
            }

            override fun onFinish(filePath: String?, fileName: String?) {
                this@WallpaperDetailFragment.hideLoadingDialog()
                setLiveWallpaper(videoBean)
            }

            override fun onFailure(message: String?) {
                this@WallpaperDetailFragment.hideLoadingDialog()
            }
        })
    }

    /**
     * If both permissions are already granted, the rationale dialog is skipped and the file is
     * saved straight away.
     */
    fun downloadVideo(url: String?, isVideo: Boolean) {
        if (XXPermissions.isGranted(requireContext(), PERMISSIONS.toList())) {
            handleSaveFile(url, isVideo)
        } else {
            requestPermissionsWithDescription(
                PERMISSIONS.toList(),
                "保存当前文件到本地，需要访问您的存储空间权限",
                "拒绝权限后，如需使用需要再次申请", {
                    toast("操作失败，请重新尝试~")
                }, {
                    handleSaveFile(url, isVideo)
                })
        }
    }

    /**
     * A null or empty URL returns without feedback. Otherwise the file is downloaded and then
     * shared, and filePath!! throws if the listener reports no path.
     */
    private fun handleSaveFile(url: String?, isVideo: Boolean) {
        if (url.isNullOrEmpty()) {
            return
        }
        DownloadUtils(Config.getVideoExtractStorageDirectory(requireActivity()))
            .downloadFile(url, object : DownloadListener {
                override fun onStart() {
                    activity?.showLoadingDialog("分享中,请稍候...", true)
                }

                override fun onProgress(progress: Int) {
                    if (progress == 100) {
                        activity?.hideLoadingDialog()
                    }
                }

                override fun onFinish(filePath: String?, fileName: String?) {
                    activity?.hideLoadingDialog()
                    shareVideoFile(filePath!!, isVideo)
                }

                override fun onFailure(message: String?) {
                    toast("下载失败，请重新尝试~")
                    activity?.hideLoadingDialog()
                }
            })
    }

    /**
     * 通过微信分享已下载的文件
     */
    private fun shareVideoFile(filePath: String, isVideo: Boolean) {
        // FileProvider.getUriForFile needs an authority that matches a provider declared in the
        // manifest, and a file that lies inside one of that provider's configured paths, or it
        // throws. The intent names a fixed activity in an external package and is wrapped in a
        // chooser, and its MIME type follows isVideo.
        val intent = Intent()
        val uri = FileProvider.getUriForFile(requireContext(), "com.dradavio.movefish.provider", File(filePath))
        intent.component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        if (isVideo) {
            intent.type = "video/*"
        } else {
            intent.type = "image/*"
        }
        activity?.startActivity(Intent.createChooser(intent, "养鱼壁纸"))
    }

    /**
     * A nonzero isCollect means the item is already collected, so it is cancelled by collectId,
     * and a null collectId does nothing. Otherwise it is collected by item.id!!. On success the
     * row at position is redrawn before the caller's callback runs, and either failure only shows
     * a toast.
     */
    fun handleCollectVideo(item: VideoBean, currentList: List<VideoBean>, position: Int, callback: () -> Unit) {
        if (item.isCollect != 0) {
            item.collectId?.let { collectId ->
                mViewModel.handleCancelVideoCollect(collectId, CancelCollectVideoCallback(currentList, position, this) {
                    mAdapter.notifyItemChanged(position)
                    callback()
                }, {
                    toast("取消收藏失败！")
                })
            }
        } else {
            mViewModel.handleVideoCollect(item.id!!, CollectVideoSuccessCallback(currentList, position, this) {
                mAdapter.notifyItemChanged(position)
                callback()
            }, {
                toast("添加收藏失败！")
            })
        }
    }



    /**
     * The first log prints the position held before bundlePosition is read. Attaching the same
     * PagerSnapHelper to the same RecyclerView again returns early, so a repeated fetch does not
     * attach it twice. A cache of 6 keeps nearby pages bound, and an offset of 0 puts the target
     * page's top at the list top.
     */
    private fun setRecyclerView() {
        Timber.tag("TAG").e("mCurrentPosition： $mCurrentPosition")
        mCurrentPosition = mViewModel.bundlePosition
        pagerSnapHelper.attachToRecyclerView(mRecyclerView)
        mRecyclerView.setItemViewCacheSize(6)
        setOnScrollRecyclerViewListener(this)
        // 滚动到指定位置
        if (mCurrentPosition != -1) {
            Timber.tag("TAG").e("mCurrentPosition： $mCurrentPosition")
            mLayoutManager.scrollToPositionWithOffset(mCurrentPosition, 0)
        }
    }

    override fun loadFetchSuccess() {
        setRecyclerView()
    }

    /**
     * Example: with mCurrentPosition 2, the user flings to page 3 and the list goes idle.
     * relativePosition is 1 and is only logged. (3+1)%5 is not 0, so no ad. If live status is
     * true, bundlePosition becomes 3, row 3 redraws, its video starts and mCurrentPosition becomes
     * 3. If live status is not true, nothing changes, so a later idle state tries again.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val snapView = pagerSnapHelper.findSnapView(mRecyclerView.layoutManager)
        snapView?.let {
            val listItems: List<Any?> = mAdapter.currentList
            if (listItems.isEmpty()) return
            val position = recyclerView.getChildAdapterPosition(snapView)
            if (position != RecyclerView.NO_POSITION) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val relativePosition = Math.abs(position - mCurrentPosition)
                    // Zero must be replaced before the modulo below, because % 0 throws
                    // ArithmeticException. If the replacement key returns null or 0, the interval
                    // falls back to 5.
                    if (mInterstitialInterval == null || mInterstitialInterval == 0) {
                        mInterstitialInterval = AdOptionUtils.adNumValue("inters_ad_home_scroll")?.takeIf { it != 0 } ?: 5
                    }
                    // Shows an ad on every mInterstitialInterval-th page counted from one. With mInterstitialInterval 5, that is
                    // positions 4, 9, 14, and so on.
                    if ((position + 1) % mInterstitialInterval!! == 0) {
                        showInterstitialAd("inters_ad_home_scroll", false) {
                        }
                    }
                    Timber.tag("TAG").e("position = $position  信息流  = relativePosition =  $relativePosition  ==== mCurrentPosition = $mCurrentPosition")
                    // The size check guards only the bookkeeping and redraw. startPlay still runs
                    // for the snapped position.
                    if (mCurrentPosition != position && mViewModel.oIsLiveStatus.value == true) {
                        if (position < mViewModel.dataList.size) {
                            mViewModel.bundlePosition = position
                            mAdapter.notifyItemChanged(position)
                        }
                        //开始播放
                        startPlay(snapView, position)
                        mCurrentPosition = position
                    }
                } else if (mCurrentPosition != -1) {
                    // 非空闲,开始拖动时记录 currentItem
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        mCurrentItem = recyclerView.getChildAdapterPosition(snapView)
                    }
                    mVideoPlayerManager?.pausePreload(mCurrentPosition, mIsReverseScroll)
                    // 惯性滑动时，将上一个条目的播放位置清空
                    if (newState == RecyclerView.SCROLL_STATE_SETTLING && mCurrentItem < mAdapter.currentList.size) {
                        val item = mAdapter.currentList[mCurrentItem]
                        item.videoPosition = 0
                        item.pausePosition = 0
                    }
                }
            }
        }
    }

    /**
     * Example: a drag starts at page 5 and the snapped view becomes page 4, so mIsReverseScroll
     * becomes true. While the snapped page is still the drag-start page, the flag keeps its
     * previous value.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val snapView = pagerSnapHelper.findSnapView(mLayoutManager)
        snapView?.let {
            val position = recyclerView.getChildAdapterPosition(snapView)
            val snapTop = mLayoutManager.findViewByPosition(position)?.top
            if (position == mCurrentItem) {
                return
            }
            // 计算是否逆向滑动
            mIsReverseScroll = position < mCurrentItem
        }
    }

    /**
     * Only a BaseViewHolder starts playback. The item is read from the adapter's current list at
     * the snapped position.
     */
    private fun startPlay(view: View, position: Int) {
        val holder = mViewBinding.recyclerView.getChildViewHolder(view)
        if (holder is BaseViewHolder<*>) {
            val item = mAdapter.currentList[position]
            startPlayVideo(holder, item)
        }
    }

    /**
     * 开始播放视频
     *
     * @param holder onBindViewHolder中的holder，可以原样传入
     * @param item   数据项
     */
    fun startPlayVideo(holder: RecyclerView.ViewHolder, item: VideoBean) {
        // notifyPosition is reset each time a video starts. The container and the cover video view
        // are looked up by id in the page's layout, and the manager binds the item's video to
        // them. The status callback only logs.
        notifyPosition = -1
        val mVideoPlayerContainer = holder.itemView.findViewById<FrameLayout>(R.id.container)
        val mVideoPlayerView = holder.itemView.findViewById<CoverWallpaperVideoView>(R.id.cover_video_view)

        mVideoPlayerManager?.startPlayer(
            mVideoPlayerView, mVideoPlayerContainer, item
        ) { status ->
            when (status) {
                VideoView.STATE_PLAYBACK_COMPLETED -> {
                    Timber.e("#####完成播放#####")
                }
                VideoView.STATE_PLAYING -> {
                    Timber.e("#####播放开始#####")
                }
                VideoView.STATE_PAUSED -> {
                    Timber.e("#####播放暂停#####")
                }
            }
        }

        // Each progress update stores the playback position in the item, so it can be kept between
        // pages until a fling resets it to 0.
        mVideoPlayerView.setVideoProgressListener { percent, duration, position ->
            Timber.e("percent：$percent ；duration: $duration；position：$position")
            item.videoPosition = position
        }
    }
}

/*
 * Shows a vertically paged list of call-show videos and plays the page that snaps into view. It
 * also lets the user make the current video the selected call show, once a chain of permission
 * prompts has been passed. onActivityCreated wires the binding, the permission popup and the
 * player manager, then starts the fetch; loadFetchSuccess attaches the snap helper and jumps to
 * the stored position. Scroll callbacks track mCurrentPosition and mCurrentItem, pause preloading
 * while moving, and start playback and an occasional interstitial when scrolling stops. Each
 * popup's confirm goes to requestPermission, which opens the matching grant screen and queues the
 * next popup or startDownloadRes.
 */
package com.dradavio.movefish.module.call.detail

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.dradavio.movefish.MyApplication
import com.dradavio.movefish.R
import com.dradavio.movefish.common.ListHelper
import com.dradavio.movefish.data.db.CallshowDataBase
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.databinding.FragmentCallshowDetailBinding
import com.dradavio.movefish.module.base.MYBaseListFragment
import com.dradavio.movefish.module.dialog.OnDialogClickListener
import com.dradavio.movefish.module.dialog.SettingCallPermissionPop
import com.dradavio.movefish.utils.Config
import com.dradavio.movefish.utils.SettingUtils
import com.dradavio.movefish.utils.save.DownloadListener
import com.dradavio.movefish.utils.save.DownloadUtils
import com.dradavio.movefish.view.component.CoverCallshowVideoView
import com.dradavio.movefish.view.manager.CallshowVideoPlayerManager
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
import com.teldavia.libpermission.permission.LockPermissionUtils
import com.teldavia.libpermission.permission.PermissionGuideActivity
import com.teldavia.libpermission.permission.constant.LibPermissionCache
import com.teldavia.libpermission.permission.utils.PhoneSystemUtils
import com.teldavia.libpermission.permission.utils.SettingPermissionUtils
import com.teldavia.libpermission.utils.CallPhoneUtils
import com.teldavia.libpermission.utils.FcfrtAppBhUtils
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import java.io.File
import kotlin.math.abs
import xyz.doikki.videoplayer.player.VideoView

/**
 * Implements ViewModelAction so the view model can call back into loadFetchSuccess and
 * onVideoAdUnlock, and OnScrollRecyclerViewListener so setRecyclerView can register this fragment
 * for the list's scroll events.
 */
class CallShowDetailFragment : MYBaseListFragment<FragmentCallshowDetailBinding, CallShowDetailViewModel,
        VideoBean>(), CallShowDetailViewModel.ViewModelAction,OnScrollRecyclerViewListener{
    /**
     * Adapter position of the snapped page when a drag starts. onScrolled compares the live
     * snapped position with it to set the direction, and the SETTLING branch clears its stored
     * playback positions.
     */
    private var mCurrentItem: Int = 0

    /***
     * 是否反向滑动
     */
    private var mIsReverseScroll: Boolean = false
    /**
     * Stays null until onActivityCreated creates it with this fragment's hashCode as its key, so
     * every lifecycle hook uses a safe call; onDestroy releases it.
     */
    private var mVideoPlayerManager: CallshowVideoPlayerManager? = null

    /**
     * The fragment arguments reach the view model's Koin factory through parametersOf.
     */
    override val mViewModel: CallShowDetailViewModel by viewModel { parametersOf(arguments) }

    override val mAdapter: CommonAdapter<VideoBean> = DetailVideoAdapter(this, ListHelper.getSimpleItemCallback())

    /**
     * Set in onActivityCreated, so any show* helper that runs before then would fail on the
     * uninitialised property. Every show* helper first checks isShowing, so only one prompt is
     * open at a time and a request made while one is showing is dropped.
     */
    private lateinit var mSettingCallPermissionPop: SettingCallPermissionPop

    companion object {
        const val TAB = "tab_5"
        const val DESCRIPTION_1 = "点击详情页设置来电秀"

        /**
         * Opens this fragment through IntentStarter, with the given bundle as its data.
         */
        fun start(any: Any, bundle: Bundle) {
            IntentStarter.create(any).withData(bundle).startFragment(CallShowDetailFragment::class.java)
        }
    }

    /**
     * Order matters here: the view model action is set before onFetchData, so loadFetchSuccess can
     * reach this fragment, and the player manager is created and preloaded before the data can
     * arrive and scroll events can start playback.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
        mViewModel.setViewModelAction(this)
        // The background splash ad stays paused while this screen is in use: it is paused here and
        // again in onPause, and resumed only in onDestroy.
        MyApplication.instance.pauseBgSplashAd()

        mSettingCallPermissionPop = SettingCallPermissionPop(requireActivity())
        // Confirm feeds the popup's type back into requestPermission. Cancel does nothing, so the
        // permission chain simply stops at that step.
        mSettingCallPermissionPop.setOnDialogClickListener(object : OnDialogClickListener {
            override fun onConfirm(type: Int) {
                requestPermission(type)
            }

            override fun onCancel(type: Int) {}
        })
        mViewBinding.headerLayout.setOnLeftImageViewClickListener {
            activity?.finish()
        }
        mVideoPlayerManager = CallshowVideoPlayerManager(hashCode().toString())
        mVideoPlayerManager?.initPreload()

        mViewModel.onFetchData()
        showInterstitialAd("inters_ad_callshow_detail", action = { })
    }

    override fun onResume() {
        super.onResume()
        mVideoPlayerManager?.onResume()
    }

    override fun onPause() {
        super.onPause()
        MyApplication.instance.pauseBgSplashAd()
        mVideoPlayerManager?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mVideoPlayerManager?.onDestroy()
        MyApplication.instance.resumeBgSplashAd()
    }

    /**
     * Called by the view model once the fetch has succeeded, so the list is only configured when
     * there are items to scroll to.
     */
    override fun loadFetchSuccess() {
        setRecyclerView()
    }

    override fun getLoadMoreType(): LoadMoreType = LoadMoreType.MORE

    /**
     * When the rewarded ad completes, mVideoFreeUnlock is set on the view model and a toast tells
     * the user a free use is available.
     */
    override fun onVideoAdUnlock() {
        showRewadAd(requireActivity()) {
            mViewModel.mVideoFreeUnlock = true
            toast("已获得免费使用机会，赶紧体验吧！")
        }
    }

    /**
     * 下载视频进行分享
     */
    fun downloadVideoFile(url: String) {
        // Downloads into the video-extract directory from Config. The loading dialog is shown in
        // onStart and closed in onFinish or onFailure, and onFinish hands the downloaded path to
        // shareVideoFile.
        val downloadUtils = DownloadUtils(Config.getVideoExtractStorageDirectory(requireActivity()))
        downloadUtils.downloadFile(url, object : DownloadListener {
            override fun onStart() {
                showLoadingDialog("分享中,请稍候...", true, false)
            }

            override fun onProgress(progress: Int) {  }

            override fun onFinish(filePath: String?, fileName: String?) {
                hideLoadingDialog()
                shareVideoFile(requireActivity(), filePath!!)
            }

            override fun onFailure(message: String?) {
                toast("下载失败，请重新尝试~")
                hideLoadingDialog()
            }
        })
    }

    private fun shareVideoFile(activity: FragmentActivity, path: String) {
        // The authority string must match the FileProvider declared for this app, or getUriForFile
        // throws.
        val videoUri = FileProvider.getUriForFile(activity, "com.dradavio.movefish.provider", File(path))
        val intent = Intent()
        // The send intent is aimed at one fixed external component and then wrapped in a chooser
        // titled for video sharing.
        val content = ComponentName("com.tencent.mm",
                "com.tencent.mm.ui.tools.ShareImgUI") // 分享到微信
        intent.component = content
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_STREAM, videoUri)
        intent.type = "video/*"
        activity.startActivity(Intent.createChooser(intent, "分享视频"))
    }

    internal fun toBuyMember(superMember: GoodInfo?) {
        // Example: with the "show_wechat_pay" option off the channel is always ALIPAY. With it on,
        // the channel is WECHATPAY only when AppUtils.isInstall finds that package, otherwise
        // ALIPAY.
        val payChannel: PayChannel = if (!AdOptionUtils.adIsShow("show_wechat_pay", false)) {
            PayChannel.ALIPAY
        } else {
            if (AppUtils.isInstall(requireActivity(), "com.tencent.mm")) {
                PayChannel.WECHATPAY
            } else {
                PayChannel.ALIPAY
            }
        }

        // A null superMember does nothing. On a failed payment a rewarded ad is offered, and
        // finishing it sets mVideoFreeUnlock just as onVideoAdUnlock does.
        superMember?.let {
            SeptenaryLib.pay(requireActivity(), payChannel, it.id.toString(), it.currentPrice!!) { isSuccess, _, _ ->
                if (isSuccess) {
                    lifecycleScope.launch { }
                    toast("购买成功")
                } else {
                    lifecycleScope.launch { }
                    longToast("购买失败，请稍后再试")
                    activity?.let { activity ->
                        showRewadAd(activity) {
                            mViewModel.mVideoFreeUnlock = true
                        }
                    }
                }
            }
        }

    }

    internal fun setCallShow() {
        // The lock-screen permission is checked first. If it is missing, the guide screen opens
        // with request code handling in onActivityResult, which re-enters checkPermission once
        // that permission is granted.
        if (!SettingPermissionUtils.checkLockScreenPermission(requireActivity())) {
            SettingPermissionUtils.guideLockScreenPermission(this, 2,
                    "来电视频")
        } else {
            checkPermission()
        }
    }

    private fun checkPermission() {
        // Devices for which isXiaomiAndMeizu() is true use hasMiPermission and the longer step
        // list in checkPermissionOfMi. All others use hasCallPermission and checkCommonPermission.
        // In both branches, a device that already has the permissions saves the video at once.
        if (isXiaomiAndMeizu()) {
            if (CallPhoneUtils.hasMiPermission(requireActivity())) {
                startDownloadRes()
            } else {
                checkPermissionOfMi()
            }
        } else {
            if (CallPhoneUtils.hasCallPermission(requireActivity())) {
                startDownloadRes()
            } else
                checkCommonPermission()
        }
    }

    /**
     * 处理权限弹窗的确认，type 为弹窗对应的请求类型
     */
    private fun requestPermission(type: Int) {
        // The to-setting type opens the system settings and the system-write type opens the
        // write-settings screen; every other type goes through the when. Follow-up prompts are
        // posted after DIALOG_DELAY_MILLIS because the show* helpers skip while the confirming
        // popup is still showing.
        if (type != SettingCallPermissionPop.CALL_PERMISSION_TO_SETTING_TYPE) {
            if (type != SettingCallPermissionPop.SYSTEM_WRITE_TYPE) {
                when (type) {
                    // 电话权限
                    SettingCallPermissionPop.CALL_PERMISSION_TYPE -> CallPhoneUtils.requestPhonePermission(requireActivity()) {
                        if (it) {
                            if (!CallPhoneUtils.checkSystemWritePermission(requireActivity())) {
                                Handler().postDelayed({ showSystemWritingPermission() }, DIALOG_DELAY_MILLIS)
                            } else {
                                Handler().postDelayed({ startDownloadRes() }, DIALOG_DELAY_MILLIS)
                            }
                        } else {
                            showCallPhonePermission2SettingActivity()
                        }
                    }
                    // 悬浮框权限
                    SettingCallPermissionPop.FLOW_WINDOW_PERMISSION_TYPE -> {
                        // Only a grant continues the chain: the white-list prompt if that check
                        // fails, otherwise the save. A denial ends the chain here.
                        CallPhoneUtils.requestFlowWindowPermission(requireActivity(), object : OnPermissionResult {
                            override fun permissionResult(isGrant: Boolean) {
                                if (isGrant) {
                                    if (CallPhoneUtils.checkWhiteMenuPermission(requireActivity())){
                                        Handler().postDelayed({ startDownloadRes() }, DIALOG_DELAY_MILLIS)
                                    } else {
                                        Handler().postDelayed({ showWhiteMenuPermission() }, DIALOG_DELAY_MILLIS)
                                    }
                                }
                            }
                        })

                    }
                    // 白名单权限
                    SettingCallPermissionPop.WHITE_PERMISSION_TYPE -> {
                        // The white-list request is fired and the chain moves on without a result.
                        // On isXiaomi devices that cannot show the lock view, the lock popup comes
                        // next; on all others the save is queued.
                        CallPhoneUtils.requestWhitePermission(requireActivity())
                        if (FcfrtAppBhUtils.isXiaomi()
                                && !LockPermissionUtils.canShowLockView(requireActivity())) {
                            Handler().postDelayed({ showLockPermission() }, DIALOG_DELAY_MILLIS)
                        } else{
                            Handler().postDelayed({ startDownloadRes() }, DIALOG_DELAY_MILLIS)
                        }
                    }
                    // 自启动权限
                    SettingCallPermissionPop.AUTO_PERMISSION_TYPE -> {
                        // Opens the auto-start settings and queues the save after 2500 ms,
                        // whatever the user chooses there.
                        FcfrtAppBhUtils.startBroadSetting(requireActivity())
                        Handler().postDelayed({ startDownloadRes() }, 2500)
                    }
                }
            } else {
                SettingUtils.startSystemWriteActivity(requireActivity())
            }
        } else {
            PhoneSystemUtils.startSetting(requireActivity())
        }
        // Runs for every type after the branches above. The lock-screen and background types match
        // nothing in the when, so on isXiaomi devices only this block acts on them, opening the
        // app settings and queuing the next popup in the chain.
        if (FcfrtAppBhUtils.isXiaomi()) {
            when (type) {
                // 锁屏权限
                SettingCallPermissionPop.LOCK_SCREEN_PERMISSION_TYPE -> {
                    SettingUtils.startSettingActivity(requireActivity())
                    Handler().postDelayed({ showBackgroundPermission() }, DIALOG_DELAY_MILLIS)
                }
                // 后台开启页面权限
                SettingCallPermissionPop.BACKGROUND_AUTO_TYPE -> {
                    SettingUtils.startSettingActivity(requireActivity())
                    Handler().postDelayed({ showAutoPermission() }, DIALOG_DELAY_MILLIS)
                }
            }
        }
    }

    /**
     * Prompts only for the first missing permission among phone, system write and floating window,
     * and never saves by itself; the save comes from requestPermission's follow-ups. The
     * auto-start check below is separate. If another popup is already open, showAutoPermission
     * skips because of its isShowing guard.
     */
    private fun checkCommonPermission() {
        if (!CallPhoneUtils.checkPhonePermission(requireActivity())) {
            showCallPhonePermission()
        } else if (!CallPhoneUtils.checkSystemWritePermission(requireActivity())) {
            showSystemWritingPermission()
        } else if (!CallPhoneUtils.checkFlowWindowPermission(requireActivity())){
            showFlowWindowPermission()
        }

        if (!isXiaomiAndMeizu() && !LibPermissionCache.mmkv.decodeBool(LibPermissionCache.AUTO_PERMISSION, false)) {
            showAutoPermission()
        }
    }

    /**
     * Used only when isXiaomiAndMeizu() is true, and the order of the checks decides which popup
     * the user sees first.
     */
    private fun checkPermissionOfMi() {
        // Each step prompts for the first missing permission and stops there. The video is saved
        // only when every check passes. The auto-start step counts as done once the
        // "auto_permission" flag is stored.
        if (!CallPhoneUtils.checkPhonePermission(requireActivity())) {
            showCallPhonePermission()
        } else if (!CallPhoneUtils.checkSystemWritePermission(requireActivity())) {
            showSystemWritingPermission()
        } else if (!CallPhoneUtils.checkFlowWindowPermission(requireActivity())) {
            showFlowWindowPermission()
        } else if (!LockPermissionUtils.isLockPermission(requireActivity())) {
            showLockPermission()
        } else if (!LockPermissionUtils.canBackgroundStart(requireActivity())) {
            showBackgroundPermission()
        } else if (!LibPermissionCache.mmkv.decodeBool(LibPermissionCache.AUTO_PERMISSION, false)) {
            showAutoPermission()
        } else {
            startDownloadRes()
        }
    }

    private fun startDownloadRes() {
        mViewModel.execute {
            // mCurrentPosition is -1 until the first page has settled, so the first item stands in
            // for it then.
            val videoInfo = if(mCurrentPosition<0) mViewModel.dataList[0] else  mViewModel.dataList[mCurrentPosition]
            // The previously selected row is set to unselected and updated before the current
            // video is inserted as selected. This order keeps the old choice from staying marked
            // alongside the new one.
            CallshowDataBase.getDataBase().callshowDao.apply {
                getSelectCallshow(true)?.apply {
                    selected=false
                    update(this)
                }
                videoInfo.selected = true
                insert(videoInfo)
            }
            // The bean is returned so onSuccess can log its url.
            videoInfo
        }.onSuccess {
            Timber.e("当前地址："+it?.url)
            toast("设置成功")
        }.onError {
            Timber.e(it.message)
            toast("设置失败，请重新试试！")
        }
    }

    /**
     * Delay in milliseconds between permission steps. As a member property it is set at
     * construction, so the methods declared above it can still read it.
     */
    private val DIALOG_DELAY_MILLIS = 500L

    /***
     * 判断是否是小米或者魅族
     */
    private fun isXiaomiAndMeizu(): Boolean {
        return FcfrtAppBhUtils.isXiaomi() || FcfrtAppBhUtils.isMeizu()
    }

    internal fun handleCollectVideo(item: VideoBean, currentList: List<VideoBean>, position: Int, callback: () -> Unit) {
        // A non-zero isCollect means the item is collected, so the collection is cancelled by
        // collectId; a null collectId does nothing. Otherwise the item is added by id. Success is
        // handled by the HandleCollect* objects with the list, position and callback, and failure
        // only shows a toast.
        if (item.isCollect != 0) {
            item.collectId?.let { collectId ->
                mViewModel.handleCancelVideoCollect(collectId, HandleCollectVideoRemoved(currentList, position, this, callback), {
                    toast("取消收藏失败！")
                })
            }
        } else {
            mViewModel.handleVideoCollect(item.id!!, HandleCollectVideoAdded(currentList, position, this, callback), {
                toast("添加收藏失败！")
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.e("requestCode："+requestCode)
        // Only the permission guide's request code is handled. When the user comes back, the chain
        // resumes only if the lock-screen permission is now granted; otherwise nothing happens.
        when (requestCode) {
            PermissionGuideActivity.REQUEST_CODE -> {
                if (SettingPermissionUtils.checkLockScreenPermission(requireActivity())) {
                    checkPermission()
                }
            }
        }
    }
    private fun showSystemWritingPermission() {
        if (!mSettingCallPermissionPop.isShowing) {
            // Each show* helper passes HTML-style text, the two button labels and the type that
            // onConfirm later hands to requestPermission.
            mSettingCallPermissionPop.showPopupWindow("<font color=#333333>来电秀一秀设置来电视频，需要开启<font/><font color=#DC143C>“修改系统设置”<font/><font color=#333333>权限<font/>", "开启", "取消", SettingCallPermissionPop.SYSTEM_WRITE_TYPE)
        }
    }

    private fun showAutoPermission() {
        if (!mSettingCallPermissionPop.isShowing) {
            mSettingCallPermissionPop.showPopupWindow("<font color=#333333>为了顺畅使用来电秀一秀，请开启来电秀一秀的<font/><font color=#DC143C>“自启动”<font/><font color=#333333>权限<font/>", "开启权限", "取消", SettingCallPermissionPop.AUTO_PERMISSION_TYPE)
        }
    }

    private fun showBackgroundPermission() {
        if (!mSettingCallPermissionPop.isShowing) {
            mSettingCallPermissionPop.showPopupWindow("<font color=#333333>为了顺畅使用来电秀一秀，请开启来电秀一秀的<font/><font color=#DC143C>“后台开启页面”<font/><font color=#333333>权限<font/>", "开启权限", "取消", SettingCallPermissionPop.BACKGROUND_AUTO_TYPE)
        }
    }

    private fun showLockPermission() {
        if (!mSettingCallPermissionPop.isShowing) {
            mSettingCallPermissionPop.showPopupWindow("<font color=#333333>为了顺畅使用来电秀一秀，请开启来电秀一秀的<font/><font color=#DC143C>“锁屏”<font/><font color=#333333>权限<font/>", "开启权限", "取消", SettingCallPermissionPop.LOCK_SCREEN_PERMISSION_TYPE)
        }
    }

    private fun showFlowWindowPermission1() {
        if (!mSettingCallPermissionPop.isShowing) {
            // Uses the same type as showFlowWindowPermission, so confirming leads to the same
            // floating-window request; only the text differs.
            mSettingCallPermissionPop.showPopupWindow("<font color=#333333>来电秀一秀展示充电动画，需要您找到【来电秀一秀】应用，手动开启<font/><font color=#DC5555>“悬浮框”<font/><font color=#333333>权限<font/>", "开启权限", "取消", SettingCallPermissionPop.FLOW_WINDOW_PERMISSION_TYPE)
        }
    }
    private fun showFlowWindowPermission2() {
        if (!mSettingCallPermissionPop.isShowing) {
            mSettingCallPermissionPop.showPopupWindow("<font color=#333333>来电秀一秀展示锁屏视频，需要您找到【来电秀一秀】应用，手动开启<font/><font color=#DC5555>“悬浮框”<font/><font color=#333333>权限<font/>", "开启权限", "取消", SettingCallPermissionPop.FLOW_WINDOW_PERMISSION_TYPE)
        }
    }

    private fun showFlowWindowPermission() {
        if (!mSettingCallPermissionPop.isShowing) {
            mSettingCallPermissionPop.showPopupWindow("<font color=#333333>来电秀一秀展示来电视频，需要开启<font/><font color=#DC143C>“悬浮框”<font/><font color=#333333>权限<font/>", "开启权限", "取消", SettingCallPermissionPop.FLOW_WINDOW_PERMISSION_TYPE)
        }
    }

    private fun showWhiteMenuPermission() {
        if (!mSettingCallPermissionPop.isShowing) {
            mSettingCallPermissionPop.showPopupWindow("<font color=#333333>为了顺畅使用，请开启来电秀一秀的<font/><font color=#DC143C>“白名单”<font/><font color=#333333>权限<font/>", "开启权限", "取消", SettingCallPermissionPop.WHITE_PERMISSION_TYPE)
        }
    }

    // 弹出权限窗口
    private fun showCallPhonePermission() {
        if (!mSettingCallPermissionPop.isShowing) {
            mSettingCallPermissionPop.showPopupWindow("<font color=#333333>来电秀一秀展示来电视频，需要开启<font/><font color=#DC143C>“拨打电话”,“电话”<font/><font color=#333333>权限<font/>", "开启权限", "取消", SettingCallPermissionPop.CALL_PERMISSION_TYPE)
        }
    }

    private fun showCallPhonePermission2SettingActivity() {
        if (!mSettingCallPermissionPop.isShowing) {
            // This type makes requestPermission open the system settings instead of asking for the
            // permission again.
            mSettingCallPermissionPop.showPopupWindow("<font color=#333333>请在设置页面开启<font/><font color=#dc5555>“拨打电话”,“电话”,“联系人”<font/><font color=#333333>权限<font/>", "去开启", "取消", SettingCallPermissionPop.CALL_PERMISSION_TO_SETTING_TYPE)
        }
    }

    /**
     * Adapter position of the page last started by onScrollStateChanged. It is -1 before
     * setRecyclerView copies bundlePosition into it.
     */
    internal var mCurrentPosition = -1
    internal var canScrollVertically = true

    /**
     * Makes the list settle on one page at a time. findSnapView in the scroll callbacks relies on
     * it to find the current page.
     */
    private val pagerSnapHelper: PagerSnapHelper by lazy { PagerSnapHelper() }
    /**
     * An interstitial is shown on every mInterstitialInterval-th page. A zero value is replaced in
     * onScrollStateChanged.
     */
    private var mInterstitialInterval: Int? = AdOptionUtils.adNumValue("inters_ad_callshow_scroll")

    /**
     * Lazy because requireContext only works once the fragment is attached. The base list reads it
     * through getLayoutManager.
     */
    private val mLayoutManager: LinearLayoutManager by lazy { DetailLayoutManager(this, requireContext()) }

    private fun setRecyclerView() {

        Timber.tag("TAG").e("mCurrentPosition： $mCurrentPosition")
        // The starting page comes from the view model. With -1, no jump is made and the list stays
        // at its first page.
        mCurrentPosition = mViewModel.bundlePosition
        pagerSnapHelper.attachToRecyclerView(mRecyclerView)
        // Keeps up to six off-screen page views in the cache.
        mRecyclerView.setItemViewCacheSize(6)
        setOnScrollRecyclerViewListener(this)
        if (mCurrentPosition != -1) {
            Timber.tag("TAG").e("mCurrentPosition： $mCurrentPosition")
            // An offset of 0 puts the page's top at the top of the list, which the snap helper
            // treats as already snapped.
            mLayoutManager.scrollToPositionWithOffset(mCurrentPosition, 0)
        }
    }

    override fun onItemClick(view: View, t: VideoBean, position: Int) {

    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Returns early when no page is snapped, the list is empty, or the snapped view has no
        // adapter position, so the code below always has a valid index.
        val snapView = pagerSnapHelper.findSnapView(mRecyclerView.layoutManager)
        if (snapView == null || mAdapter.currentList.isEmpty()) {
            return
        }
        val position = recyclerView.getChildAdapterPosition(snapView)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 滑动停止时更新当前播放项
            val relativePosition = abs(position - mCurrentPosition)
            // A missing or zero value from the config would break the modulo below, so the
            // home-scroll value, or 5, is used instead.
            if (mInterstitialInterval == null || mInterstitialInterval == 0) {
                // Example: if both the callshow and home scroll values are 0 or missing, the
                // interval becomes 5. This is checked again on each idle state but is only reset
                // while it is null or 0.
                mInterstitialInterval = AdOptionUtils.adNumValue("inters_ad_home_scroll")?.takeIf { it != 0 } ?: 5
            }
            // With mInterstitialInterval at 5, the ad shows at positions 4, 9 and 14, which is every fifth page.
            if ((position + 1) % mInterstitialInterval!! == 0) {
                // The ad is checked on every idle state, even when the page did not change.
                showInterstitialAd("inters_ad_home_scroll", false) { }
            }

            Timber.tag("TAG").e("position = $position" + "  信息流  = relativePosition =  $relativePosition" + "  ==== mCurrentPosition = $mCurrentPosition")
            // Playback starts only when the settled page differs from the one already playing, so
            // a scroll that returns to the same page does not restart it.
            if (mCurrentPosition != position) {
                if (position < mViewModel.dataList.size){
                    // setRecyclerView reads bundlePosition, so this keeps it at the last settled
                    // page.
                    mViewModel.bundlePosition =position
                    mAdapter.notifyItemChanged(position)
                }
                startPlay(snapView, position)

                // Updated after startPlay, so later pausePreload calls receive the page that is
                // actually playing.
                mCurrentPosition = position
            }
        } else if (mCurrentPosition != RecyclerView.NO_POSITION) {
            // 暂停上一个
            if (newState==RecyclerView.SCROLL_STATE_DRAGGING) {
                // Records the page the drag started from, which onScrolled uses as the reference
                // for direction.
                mCurrentItem = recyclerView.getChildAdapterPosition(snapView)
            }
            // pausePreload is called for every non-idle state, with the page that was playing and
            // the current direction.
            mVideoPlayerManager?.pausePreload(mCurrentPosition, mIsReverseScroll)
            if (newState == RecyclerView.SCROLL_STATE_SETTLING && mCurrentPosition < mAdapter.currentList.size) {
                // Clearing the stored progress of the page the drag started from means
                // startPlayVideo's progress listener begins again from zero for it.
                mAdapter.currentList[mCurrentItem].videoPosition = 0
                mAdapter.currentList[mCurrentItem].pausePosition = 0
            }
        }
    }
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Example: a drag that starts at page 3 and snaps toward 2 sets mIsReverseScroll to true,
        // and toward 4 sets it to false. While the snapped page is still 3, the flag keeps its
        // last value.
        val snapView = pagerSnapHelper.findSnapView(mLayoutManager)
        if (snapView != null) {
            val position = recyclerView.getChildAdapterPosition(snapView)
            val viewItem = mLayoutManager.findViewByPosition(position)
            val top = viewItem?.top ?: 0
            if (position == mCurrentItem) {
                return
            }
            mIsReverseScroll = position < mCurrentItem
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return mLayoutManager
    }

    private fun startPlay(view: View, position: Int) {
        // Only BaseViewHolder holders start playback; any other holder is ignored.
        val holder = mViewBinding.recyclerView.getChildViewHolder(view)
        if (holder is BaseViewHolder<*>) {
            startPlayVideo(holder, mAdapter.currentList[position])
        }
    }

    /**
     * Reset to -1 each time playback starts.
     */
    internal var notifyPosition = -1
    /**
     * 开始播放
     * @param holder
     * @param videoInfo
     */
    internal fun startPlayVideo(holder: RecyclerView.ViewHolder, videoInfo: VideoBean) {
        // Finds the video view and container in the item layout and passes them with the bean to
        // the player manager. The state callback only logs completion, start and pause. The
        // progress listener writes each reported position back into the bean's videoPosition,
        // which onScrollStateChanged zeroes when the list settles.
        notifyPosition = -1
        val videoView:CoverCallshowVideoView = holder.itemView.findViewById(R.id.cover_video_view)
        val container = holder.itemView.findViewById<FrameLayout>(R.id.container)
        // 播放状态：5 完成，3 播放中，4 暂停
        mVideoPlayerManager?.startPlayer(videoView, container,videoInfo){
            if (it == VideoView.STATE_PLAYBACK_COMPLETED) {
                Timber.e("#####完成播放#####")
            }else if(it == VideoView.STATE_PLAYING){
                Timber.e("#####播放开始#####")
            }else if(it == VideoView.STATE_PAUSED){
                Timber.e("#####播放暂停#####")
            }
        }

        videoView.setVideoProgressListener { percent, duration, position ->
            Timber.e("percent："+percent+" ；duration: "+duration+"；position："+position)
            videoInfo.videoPosition = position
        }
    }
}

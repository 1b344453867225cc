/*
 * Shows a vertically paged feed of videos in which the snapped item becomes the current one, and
 * acts on that item. When a snap comes to rest, onScrollStateChanged updates mCurrentPosition,
 * starts that item through VideoPlayerManager, logs the event and may show an interstitial ad;
 * onScrolled drives a padding animation on the wallpaper button. Setting a live wallpaper passes a
 * login/VIP gate, then a download, a storage permission request and VideoWallpaper.setToWallPaper,
 * whose result returns through the launcher registered in onCreate. Setting a call video passes
 * the same gate, then a lock-screen check and a device-specific chain of SettingCallPermissionPop
 * dialogs, and ends in startDownloadRes, which marks the item as selected in the database.
 * Collecting, sharing and purchases are handed to the view model, payment helpers and download
 * helpers.
 */
package com.dradavio.movefish.module.home

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cn.sinata.xldutils.utils.SPUtils
import com.google.gson.Gson
import com.hjq.permissions.XXPermissions
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.utils.DisplayUtils
import com.dradavio.movefish.R
import com.dradavio.movefish.common.ListHelper
import com.dradavio.movefish.common.SpHelper
import com.dradavio.movefish.data.adapter.showSetWallpaperTypeDialog
import com.dradavio.movefish.data.db.CallshowDataBase
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.databinding.FragmentHomeBinding
import com.dradavio.movefish.module.base.MYBaseListFragment
import com.dradavio.movefish.module.dialog.OnDialogClickListener
import com.dradavio.movefish.module.dialog.SettingCallPermissionPop
import com.dradavio.movefish.module.mine.vip.BuyFragment
import com.dradavio.movefish.service.VideoWallpaper
import com.dradavio.movefish.utils.Config
import com.dradavio.movefish.utils.SettingUtils
import com.dradavio.movefish.utils.Utils
import com.dradavio.movefish.utils.isServiceRunning
import com.dradavio.movefish.utils.isWallpaperServiceRunning
import com.dradavio.movefish.utils.loginAndVip
import com.dradavio.movefish.utils.save.DownloadListener
import com.dradavio.movefish.utils.save.DownloadUtils
import com.dradavio.movefish.utils.showSetMenuDialog
import com.dradavio.movefish.utils.showSetWallpaperPermissionDialog
import com.dradavio.movefish.view.component.CoverVideoView
import com.dradavio.movefish.view.manager.VideoPlayerManager
import com.teldavia.base.arch.list.OnScrollRecyclerViewListener
import com.teldavia.base.arch.list.adapter.BaseViewHolder
import com.teldavia.base.arch.list.adapter.CommonAdapter
import com.teldavia.base.arch.list.loadmore.LoadMoreType
import com.teldavia.base.ktx.longToast
import com.teldavia.base.ktx.toast
import com.teldavia.base.util.AppUtils
import com.teldavia.lib.SeptenaryLib
import com.teldavia.lib.data.bean.GoodInfo
import com.teldavia.lib.data.bean.PayChannel
import com.teldavia.lib.module.dialog.CommonDialogKtx.hideLoadingDialog
import com.teldavia.lib.module.dialog.CommonDialogKtx.showLoadingDialog
import com.teldavia.lib.module.login.WechatLoginActivity
import com.teldavia.lib.utils.AdOptionUtils
import com.teldavia.libpermission.permission.PermissionGuideActivity
import com.teldavia.libpermission.permission.constant.LibPermissionCache
import com.teldavia.libpermission.permission.LockPermissionUtils
import com.teldavia.libpermission.permission.utils.PhoneBrandUtil
import com.teldavia.libpermission.permission.utils.PhoneSystemUtils
import com.teldavia.libpermission.permission.utils.SettingPermissionUtils
import com.teldavia.libpermission.utils.CallPhoneUtils
import com.teldavia.libpermission.utils.FcfrtAppBhUtils
import com.teldavia.permission.SeptenaryPermissionKtx.requestPermissionsWithDescription
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber
import xyz.doikki.videoplayer.player.VideoView

/**
 * Acts as the view model's action receiver and as its own scroll listener, so list scroll events
 * and view model callbacks both arrive here.
 */
class HomeFragment : MYBaseListFragment<FragmentHomeBinding, HomeViewModel, VideoBean>(),
    HomeViewModel.ViewModelAction, OnScrollRecyclerViewListener {

    /**
     * Divisor for reverse-scroll padding in textAnim; it starts at 1 and is only ever set to |dy|
     * + 1, so it stays at least 1.
     */
    private var criticalValue = 1
    /**
     * Adapter position of the snapped item, captured when a drag starts; onScrolled compares
     * against it to tell direction, and settling uses it to reset playback positions.
     */
    private var mCurrentItem = 0
    /**
     * Last tab index from onTabSwitchEvent; the player follows lifecycle resume and pause only
     * while it is 0.
     */
    private var mCurrentMenuIndex = 0
    /**
     * True when the snapped position is above mCurrentItem; passed to pausePreload while the list
     * moves.
     */
    private var mIsReverseScroll = false
    /**
     * Assigned in onFragmentCreated, so every show*Permission method and requestPermission need
     * that to have run first.
     */
    private lateinit var mSettingCallPermissionPop: SettingCallPermissionPop

    override val mViewModel: HomeViewModel by viewModel()

    override val mAdapter: CommonAdapter<VideoBean> = HomeVideoAdapter(
        this,
        ListHelper.getSimpleItemCallback()
    )

    /**
     * Last downloaded wallpaper file, set in downloadWallpaper's onFinish; its absolute path is
     * stored under "key_video_path" once the wallpaper flow proceeds.
     */
    var mVideoFile: File? = null

    companion object {
        /**
         * TAB is paired with one DESCRIPTION_* constant in each mViewModel.addLog call, naming the
         * screen and the event.
         */
        const val TAB = "tab_1"
        const val DESCRIPTION_1 = "用户进入首页"
        const val DESCRIPTION_2 = "首页视频滑动切换"
        const val DESCRIPTION_3 = "首页点击设置动态壁纸"
        const val DESCRIPTION_4 = "首页点击用户头像"
        const val DESCRIPTION_5 = "首页点击微信皮肤"
        const val DESCRIPTION_6 = "首页点击分享"
        const val DESCRIPTION_7 = "首页点击设置其他"


        // 要申请的权限
        private val PERMISSIONS = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * 视频播放组件
     */
    private var mVideoPlayerManager: VideoPlayerManager? = null

    /**
     * Delay in milliseconds before the next permission dialog or the final step is posted after a
     * permission screen or request returns.
     */
    private val DIALOG_DELAY_MILLIS = 500

    /**
     * Registered in onCreate and handed to VideoWallpaper.setToWallPaper, so the wallpaper result
     * comes back to the callback below.
     */
    lateinit var mIntentResulyLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity result launchers have to be registered before the fragment is started, which is
        // why this happens in onCreate and not in a click handler.
        mIntentResulyLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                Timber.e("resultCode: ${result.resultCode}")
                Timber.e(Gson().toJson(result))
                // A running wallpaper service counts as success even when the result code is not
                // RESULT_OK, so either signal leads to setWallPaperSuccess.
                if (result.resultCode == Activity.RESULT_OK || isWallpaperServiceRunning(
                        requireActivity(), VideoWallpaper::class.java.name
                    )
                ) {
                    setWallPaperSuccess()
                    return@registerForActivityResult
                }
                // On MI devices without the running service, a permission dialog is shown and its
                // callback still reports success; on other devices a failed result does nothing.
                if (PhoneBrandUtil.isMI() && !isServiceRunning(requireContext(), VideoWallpaper::class.java.name)) {
                    showSetWallpaperPermissionDialog(this) {
                        setWallPaperSuccess()
                    }
                    return@registerForActivityResult
                }
            }
    }

    /**
     * Binds the fragment and view model into the layout, then wires up the permission dialog and
     * the player before data is requested.
     */
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
        // Registers this fragment for view model callbacks such as loadFetchSuccess,
        // onTabSwitchEvent and onVideoAdUnlock.
        mViewModel.setViewModelAction(this)
        // One dialog instance serves every permission step; the type passed to showPopupWindow
        // comes back to onConfirm and is routed through requestPermission, while cancel ends the
        // chain.
        mSettingCallPermissionPop = SettingCallPermissionPop(requireActivity())
        mSettingCallPermissionPop.setOnDialogClickListener(object : OnDialogClickListener {
            override fun onConfirm(type: Int) {
                requestPermission(type)
            }

            override fun onCancel(type: Int) {}
        })
        // The manager is keyed by this fragment's hash code as a string, and preloading is set up
        // before the first fetch.
        mVideoPlayerManager = VideoPlayerManager(this.hashCode().toString())
        mVideoPlayerManager?.initPreload()
        // Starts loading the feed; loadFetchSuccess then attaches the snap helper and restores the
        // position.
        mViewModel.onFetchData()
        mViewModel.addLog(TAB, DESCRIPTION_1)
    }

    /*************************************************************************************************************************************************
    | ViewModel callback
     **************************************************************************************************************************************************/

    override fun loadFetchSuccess() {
        // Runs each time a fetch succeeds, so the snap helper attach and position restore in
        // setRecyclerView can run more than once.
        setRecyclerView()
    }

    override fun onTabSwitchEvent(index: Int) {
        // Index 0 is this home tab; any other index pauses playback, and the index is kept so
        // onResume and onPause leave the player alone while another tab is showing.
        mCurrentMenuIndex = index
        if (index == 0) {
            mVideoPlayerManager?.onResume()
        } else {
            mVideoPlayerManager?.onPause()
        }
    }

    /**
     * A completed rewarded ad sets mVideoFreeUnlock, which the next doPayAction in
     * requestSetCallShow or setWallpaper uses up exactly once.
     */
    override fun onVideoAdUnlock() {
        showRewadAd(requireActivity()) {
            mViewModel.mVideoFreeUnlock = true
            toast("已获得免费使用机会，赶紧体验吧！")
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes playback only while the home tab is selected, so returning to the app on another
        // tab stays silent.
        if (mCurrentMenuIndex == 0) {
            mVideoPlayerManager?.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (mCurrentMenuIndex == 0) {
            mVideoPlayerManager?.onPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player together with the fragment.
        mVideoPlayerManager?.onDestroy()
    }

    /**
     * 设置其他
     */
    fun onClickSetOther(view: View) {
        // Menu choices 1 and 2 both run setWallpaper, 3 runs requestSetCallShow, and any other
        // value is ignored.
        mViewModel.addLog(TAB, DESCRIPTION_7)
        showSetMenuDialog(this) {
            when (it) {
                1 -> setWallpaper()
                2 -> setWallpaper()
                3 -> requestSetCallShow()
            }
        }
    }

    /*************************************************************************************************************************************************
    | 动画变量
     **************************************************************************************************************************************************/
    private var paddingTop = 0
    /**
     * Measurements for textAnim, read once from tvSetWallpaper and the screen while textViewHeigth
     * is still 0.
     */
    private var textViewHeigth = 0
    private var screenHeigth = 0
    private var textSize = 0

    /*************************************************************************************************************************************************
    | Recyclerview后续
     **************************************************************************************************************************************************/

    override fun onItemClick(view: View, t: VideoBean, position: Int) {

    }

    /*************************************************************************************************************************************************
    | SetCallShow
     **************************************************************************************************************************************************/
    /**
     * 设置来电视频
     */
    fun requestSetCallShow() {
        // loginAndVip chooses one of three branches: the action, login, or payment. The payment
        // branch first uses up a free unlock, then tries a direct repurchase of the cached member
        // product when the "member_now_buy" flag is on, and otherwise opens BuyFragment with 105
        // (setWallpaper uses 101).
        loginAndVip(
            doAction = {
                setCallShow()
            },
            doLoginAction = {
                WechatLoginActivity.start(this)
            },
            doPayAction = {
                if (mViewModel.mVideoFreeUnlock) {
                    mViewModel.mVideoFreeUnlock = false
                    setCallShow()
                } else {
                    // 复购逻辑
                    val memberStr = SpHelper.getSuperMemberInfo(requireContext())
                    Timber.e("会员信息：${memberStr}")
                    // Example: stored member info present and the flag on leads to toBuyMember;
                    // empty info or the flag off leads to BuyFragment.
                    if (Utils.isNotEmpty(memberStr) && AdOptionUtils.adIsShow("member_now_buy")) {
                        val superMember = Gson().fromJson(
                            memberStr, GoodInfo::class.java
                        )
                        toBuyMember(superMember)
                    } else {
                        BuyFragment.start(this, 105)
                    }
                }
            })
    }

    /**
     * 设置来电视频
     */
    private fun setCallShow() {
        // Lock-screen permission comes first; when the guide returns with it granted,
        // onActivityResult calls checkPermission and the chain continues.
        if (!SettingPermissionUtils.checkLockScreenPermission(requireActivity())) {
            SettingPermissionUtils.guideLockScreenPermission(this, 2, "来电视频")
        } else {
            checkPermission()
        }
    }

    //--------------------------------接下来是跳转权限-------------------------------//
    /**
     * 根据机型检查来电视频所需的权限
     */
    private fun checkPermission() {
        // Xiaomi and Meizu use hasMiPermission and the longer chain in checkPermissionOfMi; all
        // other devices use hasCallPermission and checkCommonPermission. Either way, full
        // permission goes straight to startDownloadRes.
        if (isXiaomiAndMeizu()) {
            if (CallPhoneUtils.hasMiPermission(requireActivity())) {
                startDownloadRes()
            } else {
                checkPermissionOfMi()
            }
        } else {
            if (CallPhoneUtils.hasCallPermission(requireActivity())) {
                startDownloadRes()
            } else {
                checkCommonPermission()
            }
        }
    }

    /**
     * 根据弹窗类型跳转到对应的权限设置
     */
    private fun requestPermission(code: Int) {
        // Called with the type of the confirmed dialog. Each branch opens a settings screen or
        // runtime request and then posts either the next dialog or startDownloadRes. Handler()
        // binds to the calling thread's looper, here the main thread.
        when (code) {
            SettingCallPermissionPop.CALL_PERMISSION_TO_SETTING_TYPE -> {
                PhoneSystemUtils.startSetting(requireActivity())
            }
            SettingCallPermissionPop.SYSTEM_WRITE_TYPE -> {
                SettingUtils.startSystemWriteActivity(requireActivity())
            }
            SettingCallPermissionPop.FLOW_WINDOW_PERMISSION_TYPE -> {
                // Overlay granted and white-list missing leads to the white-list dialog; overlay
                // granted and white-list present leads to startDownloadRes; denial ends the chain.
                CallPhoneUtils.requestFlowWindowPermission(requireActivity(),
                    object : OnPermissionResult {
                        override fun permissionResult(isGrant: Boolean) {
                            if (isGrant && !CallPhoneUtils.checkWhiteMenuPermission(
                                    requireActivity()
                                )
                            ) {
                                Handler().postDelayed({
                                    showWhiteMenuPermission()
                                }, DIALOG_DELAY_MILLIS.toLong())
                            } else if (isGrant) {
                                Handler().postDelayed({
                                    startDownloadRes()
                                }, DIALOG_DELAY_MILLIS.toLong())
                            }
                        }
                    })
            }
            SettingCallPermissionPop.AUTO_PERMISSION_TYPE -> {
                // No result comes back from the auto-start settings screen, so startDownloadRes
                // runs after a fixed 2500 ms whatever the user chose.
                FcfrtAppBhUtils.startBroadSetting(requireActivity())
                Handler().postDelayed({
                    startDownloadRes()
                }, 2500L)
            }
            SettingCallPermissionPop.WHITE_PERMISSION_TYPE -> {
                CallPhoneUtils.requestWhitePermission(requireActivity())
                // On Xiaomi without the lock-view permission, the lock dialog comes next;
                // otherwise the chain finishes with startDownloadRes.
                if (FcfrtAppBhUtils.isXiaomi() && !LockPermissionUtils.canShowLockView(requireActivity())) {
                    Handler().postDelayed({
                        showLockPermission()
                    }, DIALOG_DELAY_MILLIS.toLong())
                } else {
                    Handler().postDelayed({
                        startDownloadRes()
                    }, DIALOG_DELAY_MILLIS.toLong())
                }
            }
            SettingCallPermissionPop.CALL_PERMISSION_TYPE -> {
                // Granted leads to a system-write check, then startDownloadRes; denied opens a
                // dialog that sends the user to app settings.
                CallPhoneUtils.requestPhonePermission(requireActivity()) {
                    if (it) {
                        if (!CallPhoneUtils.checkSystemWritePermission(requireActivity())) {
                            Handler().postDelayed({
                                showSystemWritingPermission()
                            }, DIALOG_DELAY_MILLIS.toLong())
                        } else {
                            Handler().postDelayed({
                                startDownloadRes()
                            }, DIALOG_DELAY_MILLIS.toLong())
                        }
                    } else {
                        showCallPhonePermission2SettingActivity()
                    }
                }
            }
        }
        // Applies only on Xiaomi and chains the later steps: confirming the lock-screen dialog
        // leads to the background dialog, and confirming that leads to the auto-start dialog, the
        // same order as checkPermissionOfMi.
        if (FcfrtAppBhUtils.isXiaomi()) {
            when (code) {
                SettingCallPermissionPop.BACKGROUND_AUTO_TYPE -> {
                    SettingUtils.startSettingActivity(requireActivity())
                    Handler().postDelayed({
                        showAutoPermission()
                    }, DIALOG_DELAY_MILLIS.toLong())
                }
                SettingCallPermissionPop.LOCK_SCREEN_PERMISSION_TYPE -> {
                    SettingUtils.startSettingActivity(requireActivity())
                    Handler().postDelayed({
                        showBackgroundPermission()
                    }, DIALOG_DELAY_MILLIS.toLong())
                }
            }
        }
    }

    /**
     * Shows the dialog for the first missing permission among phone, system write and overlay. The
     * auto-start dialog is then tried as well, but the isShowing guard drops it while an earlier
     * dialog is open. Nothing here calls startDownloadRes; the dialogs' confirm paths lead there.
     */
    private fun checkCommonPermission() {
        if (!CallPhoneUtils.checkPhonePermission(requireActivity())) {
            showCallPhonePermission()
        } else if (!CallPhoneUtils.checkSystemWritePermission(requireActivity())) {
            showSystemWritingPermission()
        } else if (!CallPhoneUtils.checkFlowWindowPermission(requireActivity())) {
            showFlowWindowPermission()
        }
        if (!isXiaomiAndMeizu()) {
            // The auto-start flag is read with false as the default, so the dialog shows until
            // something stores true under AUTO_PERMISSION.
            if (!LibPermissionCache.mmkv.decodeBool(LibPermissionCache.AUTO_PERMISSION, false)) {
                showAutoPermission()
            }
        }
    }

    /**
     * 获取小米手机权限
     */
    private fun checkPermissionOfMi() {
        // Checks run in a fixed order and the first missing permission wins: phone, system write,
        // overlay, lock, background start, auto-start. Only when all pass does startDownloadRes
        // run.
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

    /**
     * Despite its name, this stores the current item as the selected call video. It runs inside
     * mViewModel.execute and returns the item to onSuccess. A position of -1, before any snap,
     * picks index 0, so dataList needs at least one item.
     */
    private fun startDownloadRes() {
        mViewModel.execute {
            val currentCallShow = if (mCurrentPosition < 0) {
                mViewModel.dataList[0]
            } else {
                mViewModel.dataList[mCurrentPosition]
            }
            // The previously selected row is cleared before the new one is inserted, so at most
            // one row is marked selected after a successful run.
            val current = CallshowDataBase.getDataBase().callshowDao.getSelectCallshow(true)
            current?.let {
                it.selected = false
                CallshowDataBase.getDataBase().callshowDao.update(it)
            }
            currentCallShow.selected = true
            CallshowDataBase.getDataBase().callshowDao.insert(currentCallShow)
            currentCallShow
        }.onSuccess {
            Timber.e("当前地址：${it?.url}")
            toast("设置成功")
        }.onError {
            Timber.e(it.message)
            toast("设置失败，请重新试试！")
        }
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.e("requestCode：$requestCode")
        // Resumes the permission chain only for the guide's request, and only once the lock-screen
        // permission is actually granted on return.
        if (requestCode == PermissionGuideActivity.REQUEST_CODE && SettingPermissionUtils.checkLockScreenPermission(
                requireActivity()
            )
        ) {
            checkPermission()
        }
    }

    //--------------------布局-------------//
    private fun showSystemWritingPermission() {
        // Every show*Permission method follows this pattern: the first argument is font-tagged
        // text, then the confirm and cancel labels, then the type routed to requestPermission. The
        // isShowing guard drops a request while another dialog is open.
        if (!mSettingCallPermissionPop.isShowing) {
            mSettingCallPermissionPop.showPopupWindow(
                "<font color=#333333>来电秀一秀设置来电视频，需要开启<font/><font color=#DC143C>“修改系统设置”<font/><font color=#333333>权限<font/>",
                "开启",
                "取消",
                SettingCallPermissionPop.SYSTEM_WRITE_TYPE
            )
        }
    }

    private fun showAutoPermission() {
        // Confirming uses the AUTO_PERMISSION_TYPE branch, which opens auto-start settings and
        // then calls startDownloadRes after 2500 ms.
        if (!mSettingCallPermissionPop.isShowing) {
            mSettingCallPermissionPop.showPopupWindow(
                "<font color=#333333>为了顺畅使用来电秀一秀，请开启来电秀一秀的<font/><font color=#DC143C>“自启动”<font/><font color=#333333>权限<font/>",
                "开启权限",
                "取消",
                SettingCallPermissionPop.AUTO_PERMISSION_TYPE
            )
        }
    }

    private fun showBackgroundPermission() {
        // BACKGROUND_AUTO_TYPE is handled only on Xiaomi; confirming there opens settings and then
        // posts the auto-start dialog.
        if (!mSettingCallPermissionPop.isShowing) {
            mSettingCallPermissionPop.showPopupWindow(
                "<font color=#333333>为了顺畅使用来电秀一秀，请开启来电秀一秀的<font/><font color=#DC143C>“后台开启页面”<font/><font color=#333333>权限<font/>",
                "开启权限",
                "取消",
                SettingCallPermissionPop.BACKGROUND_AUTO_TYPE
            )
        }
    }

    private fun showLockPermission() {
        // LOCK_SCREEN_PERMISSION_TYPE is handled only on Xiaomi; confirming there opens settings
        // and then posts the background-start dialog.
        if (!mSettingCallPermissionPop.isShowing) {
            mSettingCallPermissionPop.showPopupWindow(
                "<font color=#333333>为了顺畅使用来电秀一秀，请开启来电秀一秀的<font/><font color=#DC143C>“锁屏”<font/><font color=#333333>权限<font/>",
                "开启权限",
                "取消",
                SettingCallPermissionPop.LOCK_SCREEN_PERMISSION_TYPE
            )
        }
    }

    private fun showFlowWindowPermission1() {
        // showFlowWindowPermission1 and showFlowWindowPermission2 differ from
        // showFlowWindowPermission only in text; all three send FLOW_WINDOW_PERMISSION_TYPE, so
        // confirming takes the same overlay path.
        if (!mSettingCallPermissionPop.isShowing) {
            mSettingCallPermissionPop.showPopupWindow(
                "<font color=#333333>" + "来电秀一秀" + "展示充电动画，需要您找到【来电秀一秀】应用，手动开启<font/><font color=#DC5555>“悬浮框”<font/><font color=#333333>权限<font/>",
                "开启权限",
                "取消",
                SettingCallPermissionPop.FLOW_WINDOW_PERMISSION_TYPE
            )
        }
    }

    private fun showFlowWindowPermission2() {
        if (!mSettingCallPermissionPop.isShowing) {
            mSettingCallPermissionPop.showPopupWindow(
                "<font color=#333333>" + "来电秀一秀" + "展示锁屏视频，需要您找到【来电秀一秀】应用，手动开启<font/><font color=#DC5555>“悬浮框”<font/><font color=#333333>权限<font/>",
                "开启权限",
                "取消",
                SettingCallPermissionPop.FLOW_WINDOW_PERMISSION_TYPE
            )
        }
    }

    private fun showFlowWindowPermission() {
        if (!mSettingCallPermissionPop.isShowing) {
            mSettingCallPermissionPop.showPopupWindow(
                "<font color=#333333>来电秀一秀展示来电视频，需要开启<font/><font color=#DC143C>“悬浮框”<font/><font color=#333333>权限<font/>",
                "开启权限",
                "取消",
                SettingCallPermissionPop.FLOW_WINDOW_PERMISSION_TYPE
            )
        }
    }

    private fun showWhiteMenuPermission() {
        // Confirming requests the white-list permission, then continues with the lock dialog on
        // Xiaomi or with startDownloadRes.
        if (!mSettingCallPermissionPop.isShowing) {
            mSettingCallPermissionPop.showPopupWindow(
                "<font color=#333333>为了顺畅使用，请开启来电秀一秀的<font/><font color=#DC143C>“白名单”<font/><font color=#333333>权限<font/>",
                "开启权限",
                "取消",
                SettingCallPermissionPop.WHITE_PERMISSION_TYPE
            )
        }
    }


    private fun showCallPhonePermission() {
        // Confirming starts the runtime phone permission request in the CALL_PERMISSION_TYPE
        // branch.
        if (!mSettingCallPermissionPop.isShowing) {
            mSettingCallPermissionPop.showPopupWindow(
                "<font color=#333333>来电秀一秀展示来电视频，需要开启<font/><font color=#DC143C>“拨打电话”,“电话”<font/><font color=#333333>权限<font/>",
                "开启权限",
                "取消",
                SettingCallPermissionPop.CALL_PERMISSION_TYPE
            )
        }
    }

    private fun showCallPhonePermission2SettingActivity() {
        // Shown after a phone permission denial; confirming only opens system settings and
        // schedules nothing, so the user has to start the flow again afterwards.
        if (!mSettingCallPermissionPop.isShowing) {
            mSettingCallPermissionPop.showPopupWindow(
                "<font color=#333333>请在设置页面开启<font/><font color=#dc5555>“拨打电话”,“电话”,“联系人”<font/><font color=#333333>权限<font/>",
                "去开启",
                "取消",
                SettingCallPermissionPop.CALL_PERMISSION_TO_SETTING_TYPE
            )
        }
    }

    private fun isXiaomiAndMeizu(): Boolean {
        // True for either brand; these devices take the longer permission chain.
        return FcfrtAppBhUtils.isXiaomi() || FcfrtAppBhUtils.isMeizu()
    }

    /*************************************************************************************************************************************************
    | SetWallpaper
     **************************************************************************************************************************************************/
    /**
     * 设置动态壁纸
     */
    fun onClickSetWallpaper(view: View) {
        // Click entry for the wallpaper button, bound through the layout's page variable.
        setWallpaper()
    }

    private fun setWallpaper() {
        // The video is captured before the login and payment gate, from the adapter list; -1 means
        // no snap has happened yet and falls back to the first item.
        val currentVideo = if (mCurrentPosition < 0) {
            mAdapter.currentList[0]
        } else {
            mAdapter.currentList[mCurrentPosition]
        }
        mViewModel.addLog(TAB, DESCRIPTION_3)
        // Same gate as requestSetCallShow; every successful path goes through the wallpaper type
        // dialog and then downloadWallpaper, and BuyFragment is opened with 101.
        loginAndVip(
            doAction = {
                showSetWallpaperTypeDialog(this) {
                    downloadWallpaper(currentVideo)
                }
            },
            doLoginAction = {
                WechatLoginActivity.start(this)
            },
            doPayAction = {
                if (mViewModel.mVideoFreeUnlock) {
                    mViewModel.mVideoFreeUnlock = false
                    showSetWallpaperTypeDialog(this) {
                        downloadWallpaper(currentVideo)
                    }
                } else {
                    // 复购逻辑
                    val memberStr = SpHelper.getSuperMemberInfo(requireContext())
                    Timber.e("会员信息：${memberStr}")
                    if (Utils.isNotEmpty(memberStr) && AdOptionUtils.adIsShow("member_now_buy")) {
                        val superMember = Gson().fromJson(
                            memberStr, GoodInfo::class.java
                        )
                        toBuyMember(superMember)
                    } else {
                        BuyFragment.start(this, 101)
                    }
                }
            })
    }

    internal fun toBuyMember(superMember: GoodInfo?) {
        // With the "show_wechat_pay" flag off (default false), the channel is PayChannel.ALIPAY;
        // with it on, WECHATPAY is used only when the "com.tencent.mm" package is installed,
        // otherwise ALIPAY.
        val channel =
            if (!AdOptionUtils.adIsShow("show_wechat_pay", false)) PayChannel.ALIPAY
            else if (AppUtils.isInstall(requireActivity(), "com.tencent.mm")) PayChannel.WECHATPAY
            else PayChannel.ALIPAY
        // A null product does nothing; otherwise the product id as a string and its non-null
        // currentPrice are passed to the pay call.
        superMember?.let {
            SeptenaryLib.pay(
                requireActivity(), channel, it.id.toString(), it.currentPrice!!
            ) { result, code, msg ->
                if (result) {
                    // 购买成功
                    lifecycleScope.launch {
                        // The view model handlers run in lifecycleScope, so they are tied to this
                        // fragment's lifecycle.
                        mViewModel.handleBuySuccess()
                    }
                    toast("购买成功")
                } else {
                    // 购买失败
                    lifecycleScope.launch {
                        mViewModel.handleBuyFailure()
                    }
                    longToast("购买失败，请稍后再试")
                    // A failed purchase falls back to a rewarded ad whose completion grants one free
                    // use.
                    showRewadAd(requireActivity(), GrantFreeUnlockAction(this))
                }
            }
        }
    }

    /**
     * After storage permission, stores the downloaded file's path if the file exists, then
     * launches the wallpaper setter; the result arrives in the launcher callback registered in
     * onCreate.
     */
    internal fun setLiveWallpaper(videoBean: VideoBean) {
        val activity = requireActivity()
        requestPermissionsWithDescription(PERMISSIONS.asList(),
            "设置壁纸需要访问手机的存储权限",
            "请同意相关权限，否则无法正常使用",
            fail = {
                // 授权失败
                toast("拒绝将无法正常使用该功能,需要手动开启")
            },
            success = {
                // 授权成功
                if (null != mVideoFile && mVideoFile!!.exists()) {
                    // The same preference file and key as setWallPaperSuccess, so both write one
                    // stored path.
                    val sp = activity.getSharedPreferences(
                        "key_video_wallpaper_sp", Context.MODE_MULTI_PROCESS
                    )
                    sp.edit().putString("key_video_path", mVideoFile!!.absolutePath).apply()
                }
                VideoWallpaper.setToWallPaper(activity, mIntentResulyLauncher, videoBean)
            })
    }

    internal fun setWallPaperSuccess() {
        // Unlike setLiveWallpaper, this writes the path whenever mVideoFile is non-null, without
        // checking that the file exists.
        if (null != mVideoFile) {
            val sp = requireActivity().getSharedPreferences(
                "key_video_wallpaper_sp", Context.MODE_MULTI_PROCESS
            )
            sp.edit().putString("key_video_path", mVideoFile!!.absolutePath).apply()
        }
        VideoWallpaper.setPreview(false, "")
        // May be reached off the main thread, so the toast is posted to the main looper when
        // needed.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            //执行在主线程
            toast("设置壁纸成功")
        } else { //执行在子线程
            Handler(Looper.getMainLooper()).post { toast("设置壁纸成功") }
        }
    }

    /*************************************************************************************************************************************************
    | DownloadFile
     **************************************************************************************************************************************************/

    /**
     * 下载视频
     */
    internal fun downloadWallpaper(videoBean: VideoBean) {
        // Downloads into Config's video extract directory while a back-cancellable loading dialog
        // shows; the dialog is hidden at 100 percent, on finish, and on failure. A null filePath
        // leaves mVideoFile null, and setLiveWallpaper still runs but skips storing the path.
        DownloadUtils(Config.getVideoExtractStorageDirectory(requireContext())).downloadFile(videoBean.url,
            object : DownloadListener {
                override fun onStart() {
                    this@HomeFragment.showLoadingDialog(backCancel = true)
                }

                override fun onProgress(progress: Int) {
                    Timber.e("progress: $progress")
                    if (progress == 100) {
                        this@HomeFragment.hideLoadingDialog()
                    }
                }

                override fun onFinish(filePath: String?, fileName: String?) {
                    this@HomeFragment.hideLoadingDialog()
                    mVideoFile = filePath?.let { File(it) }
                    // 下载完成 设置动态壁纸
                    setLiveWallpaper(videoBean)
                }

                override fun onFailure(message: String?) {
                    // 失败
                    this@HomeFragment.hideLoadingDialog()
                }
            })
    }

    /**
     * 下载视频并分享
     */
    internal fun downloadVideo(url: String?) {
        // Skips the permission prompt when storage access is already granted.
        if (XXPermissions.isGranted(requireContext(), PERMISSIONS.asList())) {
            handleSaveFile(url)
        } else {
            requestPermissionsWithDescription(PERMISSIONS.asList(),
                "保存当前视频到本地，需要访问您的存储空间权限",
                "拒绝权限后，如需使用需要再次申请",
                fail = {
                    // 授权失败
                    toast("操作失败，请重新尝试~")
                },
                success = {
                    // 授权成功
                    handleSaveFile(url)
                })
        }
    }

    private fun handleSaveFile(url: String?) {
        // A null or empty URL does nothing and shows no message.
        if (!url.isNullOrEmpty()) {
            DownloadUtils(Config.getVideoExtractStorageDirectory(requireActivity())).downloadFile(url,
                object : DownloadListener {
                    override fun onStart() {
                        this@HomeFragment.showLoadingDialog(
                            message = "分享中,请稍候...", backCancel = true
                        )
                    }

                    override fun onFinish(filePath: String?, fileName: String?) {
                        this@HomeFragment.hideLoadingDialog()
                        // A successful download is expected to report a file path; that path is
                        // handed straight to sharing.
                        shareVideoFile(filePath!!)
                    }

                    override fun onFailure(message: String?) {
                        toast("下载失败，请重新尝试~")
                        this@HomeFragment.hideLoadingDialog()
                    }

                    override fun onProgress(progress: Int) {

                    }
                })
        }
    }

    /**
     * Wraps the file in a content URI from the "com.dradavio.movefish.provider" FileProvider
     * authority, which must match the provider's declared authority, and sends it as EXTRA_STREAM
     * to an explicit component inside a chooser.
     */
    private fun shareVideoFile(filePath: String) {
        val shareIntent = Intent()
        //授权
        val contentUri = FileProvider.getUriForFile(
            requireContext(), "com.dradavio.movefish.provider", File(filePath)
        )
        shareIntent.component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
        shareIntent.type = "video/*"
        activity?.startActivity(Intent.createChooser(shareIntent, "养鱼壁纸"))
    }

    /*************************************************************************************************************************************************
    | AddCollect
     **************************************************************************************************************************************************/

    /**
     * 收藏或取消收藏壁纸
     */
    internal fun handleCollectVideo(
        item: VideoBean, currentList: List<VideoBean>, position: Int, callback: () -> Unit
    ) {
        // A null or non-zero isCollect counts as collected and is cancelled through collectId, and
        // a null collectId does nothing; 0 counts as not collected and is added using a non-null
        // id. Both handlers get a copy of the list and the position, and on success the item is
        // refreshed and callback runs.
        val collect = item.isCollect
        if (collect == null || collect != 0) {
            item.collectId?.let {
                mViewModel.handleCancelVideoCollect(it, CancelCollectResultHandler(currentList.toMutableList(), position, this) {
                    mAdapter.notifyItemChanged(position)
                    callback()
                }, { toast("取消收藏失败！") })
            }
        } else {
            mViewModel.handleVideoCollect(item.id!!, AddCollectResultHandler(currentList.toMutableList(), position, this) {
                mAdapter.notifyItemChanged(position)
                callback()
            }, { toast("添加收藏失败！") })
        }
    }

    /*************************************************************************************************************************************************
    | Recyclerview
     **************************************************************************************************************************************************/
    private val pagerSnapHelper: PagerSnapHelper by lazy {
        // One lazily created snap helper serves setRecyclerView and both scroll callbacks, which
        // use findSnapView to find the current page.
        PagerSnapHelper()
    }

    private fun setRecyclerView() {
        Timber.tag("TAG").e("mCurrentPosition： ${mCurrentPosition}")
        // Attaches paging, keeps up to 6 off-screen item views, registers this fragment for scroll
        // events, and jumps back to mCurrentPosition when a position has already been played.
        pagerSnapHelper.attachToRecyclerView(mRecyclerView)
        mRecyclerView.setItemViewCacheSize(6)
        setOnScrollRecyclerViewListener(this)
        if (mCurrentPosition != -1) {
            Timber.tag("TAG").e("mCurrentPosition： ${mCurrentPosition}")
            mLayoutManager.scrollToPositionWithOffset(mCurrentPosition, 0)
        }
    }

    override fun getLoadMoreType(): LoadMoreType {
        // Requests the MORE load-more behavior from the base list fragment.
        return LoadMoreType.MORE
    }

    /**
     * Adapter position of the item now playing; -1 until the first idle snap, and read by
     * setWallpaper and startDownloadRes as index 0 in that case.
     */
    var mCurrentPosition = -1

    /**
     * How many items apart interstitials appear; the config value may be null or 0, which
     * onScrollStateChanged normalizes.
     */
    private var mInterstitialInterval: Int? =
        AdOptionUtils.adNumValue("inters_ad_home_scroll")

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // No snap view or NO_POSITION means there is no page to act on.
        val snapView = pagerSnapHelper.findSnapView(mRecyclerView.layoutManager) ?: return
        val currentList = mAdapter.currentList
        if (currentList.isNotEmpty()) {
            val position = recyclerView.getChildAdapterPosition(snapView)
            if (position == RecyclerView.NO_POSITION) return
            // Playback changes and logging happen only once the snap has come to rest.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Playback changes, logging and ad checks happen only once the snap has settled.
                val relativePosition = Math.abs(position - mCurrentPosition)
                /** 埋点 */
                mViewModel.addLog(TAB, DESCRIPTION_2)
                when (mInterstitialInterval) {
                    // A 0 interval is read again from config, and a value that is still 0 or null
                    // becomes 5; the next line turns null into 5 as well, so the modulo below
                    // never divides by zero.
                    0 -> mInterstitialInterval = AdOptionUtils.adNumValue("inters_ad_home_scroll")?.takeIf { it != 0 } ?: 5
                }
                Timber.e("mInterstitialInterval：$mInterstitialInterval  position：$position")
                if (mInterstitialInterval == null) mInterstitialInterval = 5
                // Example with interval 5: positions 4, 9 and 14 satisfy (position + 1) % 5 == 0
                // and show an interstitial.
                if ((position + 1) % mInterstitialInterval!! == 0) showInterstitialAd("inters_ad_home_scroll", false) {

                }
                Timber.tag("TAG")
                    .e("position = $position  信息流  = relativePosition =  $relativePosition  ==== mCurrentPosition = $mCurrentPosition")
                // Settling again on the same item does not restart it; only a new position starts
                // playback and becomes mCurrentPosition.
                if (mCurrentPosition != position) {
                    startPlay(snapView, position)
                    mCurrentPosition = position
                }
            } else {
                // While dragging or settling after the first play, the starting item is recorded
                // and preloading is paused; during settling, that item's saved playback positions
                // are reset to 0.
                if (mCurrentPosition != -1) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        mCurrentItem = recyclerView.getChildAdapterPosition(snapView)
                    }
                    mVideoPlayerManager?.pausePreload(mCurrentPosition, mIsReverseScroll)
                    if (newState == RecyclerView.SCROLL_STATE_SETTLING && mCurrentItem < mAdapter.currentList.size) {
                        val bean = mAdapter.currentList[mCurrentItem]
                        bean.videoPosition = 0
                        bean.pausePosition = 0
                    }
                }
            }
        }
    }

    /**
     * The top of the snap view drives the button animation on every scroll frame. mIsReverseScroll
     * changes only when the snapped position differs from mCurrentItem and keeps its last value
     * otherwise.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val snapView = pagerSnapHelper.findSnapView(mLayoutManager) ?: return
        val position = recyclerView.getChildAdapterPosition(snapView)
        mLayoutManager.findViewByPosition(position)?.top?.let {
            textAnim(position, it, position < mCurrentItem)
        }
        if (position == mCurrentItem) return
        mIsReverseScroll = position < mCurrentItem
    }

    /**
     * Moves the wallpaper text by changing its top padding, using integer math. With dy > 0 going
     * forward, paddingTop + dy * (h - textSize - paddingTop) / (screen - criticalValue); example h
     * 100, textSize 40, paddingTop 10, screen 2000, critical 1, dy 999 gives 999 * 50 / 1999 = 24,
     * so padding 34. With dy <= 0 the padding is h * dy / screen + paddingTop, e.g. dy -500 gives
     * -25 + 10 = -15, and criticalValue becomes 501. A later reverse step with dy 250 gives 250 *
     * 50 / 501 = 24, so 34.
     */
    private fun textAnim(position: Int, dy: Int, isReverse: Boolean) {
        val setWallpaper = mViewBinding.tvSetWallpaper
        val isDestroyed = activity?.isDestroyed!!
        if (isDestroyed.not()) {
            // Measurements are taken only while the cached height is 0, so this repeats until the
            // view has been laid out.
            if (textViewHeigth == 0) {
                paddingTop = setWallpaper.paddingTop
                textViewHeigth = setWallpaper.height
                textSize = setWallpaper.textSize.toInt()
                screenHeigth = DisplayUtils.getScreenHeight(requireActivity())
            }
            setWallpaper.text = "设动态壁纸"
            val distance = if (dy > 0) {
                if (isReverse) {
                    dy * (textViewHeigth - textSize - paddingTop) / criticalValue + paddingTop
                } else {
                    dy * (textViewHeigth - textSize - paddingTop) / (screenHeigth - criticalValue) + paddingTop
                }
            } else {
                val top = textViewHeigth * dy / screenHeigth + paddingTop
                criticalValue = (abs(dy.toDouble()) + 1).toInt()
                top
            }
            setWallpaper.setPadding(
                setWallpaper.paddingLeft,
                distance,
                setWallpaper.paddingRight,
                setWallpaper.paddingBottom
            )
        }
    }


    private val mLayoutManager: LinearLayoutManager by lazy {
        // Smooth scrolls snap to the start, which lines the target item's top up with the list's
        // top, matching the one-item-per-page snapping.
        object : LinearLayoutManager(requireContext()) {
            override fun smoothScrollToPosition(
                recyclerView: RecyclerView, state: RecyclerView.State, position: Int
            ) {
                val linearSmoothScroller = object : LinearSmoothScroller(recyclerView.context) {
                    override fun getVerticalSnapPreference(): Int {
                        return SNAP_TO_START
                    }
                }
                linearSmoothScroller.targetPosition = position
                startSmoothScroll(linearSmoothScroller)
            }
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // Returns the same lazy instance that setRecyclerView and onScrolled use, so scrolling and
        // position restore act on one manager.
        return mLayoutManager
    }

    private fun startPlay(snapView: View, position: Int) {
        // Only BaseViewHolder items are played; the item comes from the adapter's current list at
        // the snapped position.
        val viewHolder = mViewBinding.recyclerView.getChildViewHolder(snapView)
        if (viewHolder is BaseViewHolder<*>) {
            startPlayVideo(viewHolder, mAdapter.currentList[position])
        }
    }

    var canScrollVertically = true

    /**
     * Reset to -1 each time startPlayVideo starts an item.
     */
    var notifyPosition = -1

    /**
     * Looks up the cover video view and container inside the item view and starts the player
     * there. The state callback only logs completion, playing and paused.
     */
    internal fun startPlayVideo(holder: RecyclerView.ViewHolder, item: VideoBean) {
        notifyPosition = -1
        val videoView: CoverVideoView = holder.itemView.findViewById(R.id.cover_video_view)
        val container = holder.itemView.findViewById<FrameLayout>(R.id.container)
        mVideoPlayerManager?.startPlayer(videoView, container, item) {
            // Player states are only logged here, as start, pause and completion.
            when (it) {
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
        // Progress updates save the playback position into the item; settling in
        // onScrollStateChanged resets it to 0 for the item being left.
        videoView.setVideoProgressListener { percent, duration, position ->
            Timber.e("percent：$percent ；duration: $duration；position：$position")
            item.videoPosition = position
        }
    }

}

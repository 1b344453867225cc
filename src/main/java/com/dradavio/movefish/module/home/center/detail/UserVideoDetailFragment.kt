/*
 * Shows one wallpaper item taken from the fragment arguments, either as a thumbnail or as a
 * playing video, and lets the user like or collect it, share it, or set it as a wallpaper. The
 * view model holds the item in oBundleVideoBean, and every action reads its current value from
 * there instead of keeping a copy. Sharing and wallpaper actions pass through loginAndVip and a
 * storage permission request, then download the file with DownloadUtils under a progress dialog.
 * The download then ends in a share chooser or in the system live-wallpaper picker, whose result
 * returns through the launcher registered in onCreate. When a player wrapper has been created, it
 * follows the fragment's resume, pause and destroy callbacks.
 */
package com.dradavio.movefish.module.home.center.detail

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.hjq.permissions.XXPermissions
import com.dradavio.movefish.MyApplication
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.data.event.UpdateMyLiveVideoEvent
import com.dradavio.movefish.databinding.FragmentUserVideoDetialBinding
import com.dradavio.movefish.module.base.MYBaseFragment
import com.dradavio.movefish.service.VideoWallpaper
import com.dradavio.movefish.utils.Config
import com.dradavio.movefish.utils.isWallpaperServiceRunning
import com.dradavio.movefish.utils.loginAndVip
import com.dradavio.movefish.utils.save.DownloadListener
import com.dradavio.movefish.utils.save.DownloadUtils
import com.dradavio.movefish.view.VideoPlayerWrapper
import com.teldavia.base.ktx.toast
import com.teldavia.base.util.AppUtils
import com.teldavia.base.util.IntentStarter
import com.teldavia.lib.SeptenaryLib
import com.teldavia.lib.data.bean.GoodInfo
import com.teldavia.lib.data.bean.PayChannel
import com.teldavia.lib.utils.AdOptionUtils
import com.teldavia.permission.SeptenaryPermissionKtx.requestPermissionsWithDescription
import java.io.File
import java.io.IOException
import org.greenrobot.eventbus.EventBus
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import xyz.doikki.videoplayer.player.BaseVideoView

class UserVideoDetailFragment : MYBaseFragment<FragmentUserVideoDetialBinding, UserVideoDetailViewModel>() {

    companion object {
        /**
         * Storage permissions that are checked before a share download and requested before every
         * wallpaper operation.
         */
        private val PERMISSIONS: Array<out String> = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        /**
         * Opens this fragment through IntentStarter with the bundle as its data; that bundle
         * becomes the arguments the view model is built from.
         */
        fun start(any: Any, bundle: Bundle) {
            IntentStarter.create(any).withData(bundle).startFragment(UserVideoDetailFragment::class.java)
        }
    }

    /**
     * Must be assigned in onCreate, because registerForActivityResult has to be called before the
     * fragment reaches STARTED; downloadWallpaper launches it once the file is on disk.
     */
    lateinit var mIntentResulyLauncher: ActivityResultLauncher<Intent>
    /**
     * Set by downloadWallpaper just before the picker is launched, and read by setWallPaperSuccess
     * to store the path; it stays null until a wallpaper download has finished.
     */
    internal var mVideoFile: File? = null
    /**
     * Created only in initVideoInfo's video branch, so it stays null for image items and the
     * lifecycle forwards below do nothing.
     */
    private var mPlayerWrapper: VideoPlayerWrapper? = null

    /**
     * Koin builds the view model with this fragment's arguments bundle as its constructor
     * parameter.
     */
    override val mViewModel: UserVideoDetailViewModel by viewModel(parameters = { parametersOf(arguments) })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mIntentResulyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Success counts when the picker returns RESULT_OK, or when the VideoWallpaper service
            // is found running, so a picker that reports another code still counts if the service
            // is active.
            if (it.resultCode == Activity.RESULT_OK || isWallpaperServiceRunning(requireActivity(), VideoWallpaper::class.java.name)) {
                setWallPaperSuccess()
            }
        }
        // An interstitial ad is requested on every creation of the fragment, including recreation
        // after a configuration change.
        showInterstitialAd("inters_ad_wallpaper_preview") {
            Timber.e("preview video inter ##############")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The binding receives the fragment and the view model so that layout expressions can call
        // into both.
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        // Without a lifecycle owner, LiveData bound in the layout would not push later updates to
        // the views.
        mViewBinding.lifecycleOwner = this
        mViewBinding.headerLayout.setOnLeftImageViewClickListener { activity?.finish() }
        // initVideoInfo runs only if the item is already present here; a value posted later does
        // not rebuild the preview.
        mViewModel.oBundleVideoBean.value?.let {
            initVideoInfo(it)
        }
        // The like view is selected exactly when isCollect equals 1; any other value, or a null
        // item, leaves it unselected.
        mViewBinding.tvVideoLikeNum.isSelected = mViewModel.oBundleVideoBean.value?.isCollect == 1
        // loginAndVip takes the action, a login fallback and a VIP fallback; a null item turns the
        // action into a toast.
        mViewBinding.tvShare.setOnClickListener {
            loginAndVip({
                mViewModel.oBundleVideoBean.value?.let {
                    // Type 5 (image) is shared as an image; every other type is shared as a video.
                    VideoDownloadAction(this).invoke()
                } ?: toast("分享必须先保存图片或视频")
            }, { login() }, { vip() })
        }
        mViewBinding.tvVideoLikeNum.setOnClickListener {
            toast("like video item")
            val value = mViewModel.oBundleVideoBean.value
            // An item that is already collected is cancelled by its collectId; otherwise it is
            // collected by its id, and both paths hand failure to a toast callback.
            if (value != null && value.isCollect == 1) { //取消文件收藏
                mViewModel.handleCancelVideoCollect(value.collectId!!, LikeCollectCancelHandler(this, value), {
                    toast("取消点赞失败，请重新取消")
                })
            } else {
                mViewModel.handleVideoCollect(value!!.id!!, LikeCollectAddHandler(this, value), {
                    toast("点赞失败，请重新点赞")
                })
            }
        }
    }

    /**
     * Saves at once when XXPermissions reports every storage permission granted; otherwise it asks
     * with an explanation and saves only from the success callback.
     */
    internal fun downloadVideo(url: String?, isVideo: Boolean) {
        val context = requireContext()
        val permissions = PERMISSIONS.toList()
        if (XXPermissions.isGranted(context, permissions)) {
            handleSaveFile(url, isVideo)
        } else {
            requestPermissionsWithDescription(
                permissions,
                "保存当前文件到本地，需要访问您的存储空间权限",
                "拒绝权限后，如需使用需要再次申请",
                fail = {
                    toast("操作失败，请重新尝试~")
                },
                success = {
                    handleSaveFile(url, isVideo)
                }
            )
        }
    }

    internal fun handleSaveFile(url: String?, isVideo: Boolean) {
        // A null or empty URL returns silently, with no dialog or toast.
        if (url.isNullOrEmpty()) return
        // Files are written to the directory that Config.getVideoExtractStorageDirectory returns
        // for this activity.
        var mDownloadUtils = DownloadUtils(Config.getVideoExtractStorageDirectory(requireActivity()))
        mDownloadUtils.downloadFile(url, object : DownloadListener {
            // Each download gets its own listener object, so this dialog reference belongs to one
            // transfer only.
            private var mDownloadProgress: EasyDialog? = null

            override fun onStart() {
                mDownloadProgress =
                    createShowCommonDialog(
                        isCancelableBlank = false,
                        title = "本文件正在下载中，请稍后... 0%"
                    )
                mDownloadProgress?.show(requireActivity())
            }

            // filePath is asserted non-null, so a finish callback without a path throws here.
            override fun onFinish(filePath: String?, fileName: String?) {
                // Sharing runs inside this let, so it happens only when onStart managed to create
                // the dialog.
                mDownloadProgress?.let {
                    it.getTipTextView().setText("下载完成!")
                    it.dismissAllowingStateLoss()
                    shareVideoFile(filePath!!, isVideo)
                }
            }

            override fun onFailure(error: String?) {
                mDownloadProgress?.let {
                    it.getTipTextView().setText("下载失败，$error")
                    it.dismissAllowingStateLoss()
                }
            }

            // The tip text is rewritten on every callback; a progress of 42, for example, ends the
            // text with "42%".
            override fun onProgress(progress: Int) {
                mDownloadProgress?.getTipTextView()?.setText("本文件正在下载中，请稍后... ${progress}%")
            }
        })
    }

    /**
     * FileProvider turns the path into a content URI with the authority
     * "com.dradavio.movefish.provider"; getUriForFile throws IllegalArgumentException if that
     * authority is not declared or the file lies outside the provider's configured paths.
     */
    internal fun shareVideoFile(filePath: String, isVideo: Boolean) {
        var intent = Intent()
        // If the fragment is detached, activity is null and nothing is sent.
        activity?.let {
            val uriForFile =
                FileProvider.getUriForFile(it, "com.dradavio.movefish.provider", File(filePath))
            // The intent is aimed at a fixed component in the external package com.tencent.mm and
            // then wrapped in a chooser.
            intent.component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
            intent.action = Intent.ACTION_SEND;
            intent.putExtra(Intent.EXTRA_STREAM, uriForFile)
            // The MIME type comes only from isVideo, not from the file's extension.
            if (isVideo) {
                intent.type = "video/*";
            } else {
                intent.type = "image/*";
            }
            it.startActivity(Intent.createChooser(intent, "养鱼壁纸"));
        }
    }

    /**
     * Takes a View so that the layout can bind it as a click handler; the parameter itself is not
     * used.
     */
    fun onClickSetWallpaper(view: View) {
        loginAndVip({
            mViewModel.oBundleVideoBean.value?.let {
                SetWallpaperAction(this).invoke()
            } ?: toast("设置壁纸必须先选择视频")
        }, { login() }, { vip() })
    }

    /**
     * Worked case for the payment channel: with "show_wechat_pay" off the result is ALIPAY; with
     * it on and com.tencent.mm installed it is WECHATPAY; with it on but that package missing it
     * falls back to ALIPAY.
     */
    internal fun toBuyMember(superMember: GoodInfo?) {
        // The background splash ad is paused for the payment and refreshed in the callback,
        // whatever the result.
        MyApplication.instance.pauseBgSplashAd()
        val channel =
            if (!AdOptionUtils.adIsShow("show_wechat_pay", false)) PayChannel.ALIPAY
            else if (AppUtils.isInstall(requireActivity(), "com.tencent.mm")) PayChannel.WECHATPAY
            else PayChannel.ALIPAY
        // A null superMember does nothing, and currentPrice is asserted non-null.
        superMember?.let {
            SeptenaryLib.pay(
                requireActivity(),
                channel,
                it.id.toString(),
                it.currentPrice!!,
                { success, _, _ ->
                    MyApplication.instance.refreshBgSplashAd()
                    // A successful payment resumes the live-wallpaper flow with whatever item the
                    // view model holds at that moment.
                    if (success == true) { //支付成功后继续设置壁纸
                        mViewModel.oBundleVideoBean.value?.let {
                            setLiveWallpaper(it)
                        }
                    }
                }
            )
        }
    }

    /**
     * After permission is granted, a non-free item is downloaded at once; a free item may first
     * show the usage dialog or require login.
     */
    internal fun setLiveWallpaper(videoBean: VideoBean) {
        val activity = requireActivity()
        requestPermissionsWithDescription(
            PERMISSIONS.toList(),
            "设置壁纸需要访问手机的存储权限",
            "请同意相关权限，否则无法正常使用",
            fail = {
                toast("操作失败，请重新尝试~")
            },
            success = {
                if (!videoBean.free) downloadWallpaper(videoBean)
                else {
                    //限制免费试用次数
                    var setWallpaperEnableCount = UserManager.getWallpaperEnableCount()
                    // Worked case: a count of 0 for a non-VIP user shows the dialog, where
                    // "continue" downloads without a login check; a count of 3 skips the dialog
                    // and goes on to the login check.
                    if (setWallpaperEnableCount <= 0 && !UserManager.isVip()) {
                        createShowCommonDialog(
                            title = "权益提示",
                            content = "本次设置壁纸使用将会消耗您的免费使用次数，你确定要继续设置吗？",
                            positiveStr = "我要开通会员",
                            onClickPositiveListener = {
                                vip()
                            },
                            negativeStr = "确认继续使用",
                            onClickNegativeListener = {
                                downloadWallpaper(videoBean)
                            }
                        ).show(activity)
                    } else {
                        if (!UserManager.hasLogin()) {
                            login()
                        } else {
                            downloadWallpaper(videoBean)
                        }
                    }
                }

            }
        )
    }

    /**
     * The path is stored under "key_video_path" in the "key_video_wallpaper_sp" preferences; when
     * mVideoFile is null nothing is written, but the preview reset and the success toast still
     * run.
     */
    internal fun setWallPaperSuccess() {
        mVideoFile?.let {
            requireActivity().getSharedPreferences(
                "key_video_wallpaper_sp",
                Context.MODE_MULTI_PROCESS
            ).edit()
                .putString("key_video_path", it.absolutePath).apply()
        }
        // Resets VideoWallpaper's preview state with false and an empty string after every
        // success.
        VideoWallpaper.setPreview(false, "");
        toast("设置壁纸成功")
    }

    /**
     * Applies one bitmap to both the home and lock screens; the dialog branch runs when the count
     * is positive or the user is VIP, and its negative button calls this method again.
     */
    internal fun setLockAndWallpaper(imgUrl: String) {
        val wallpaperManager = WallpaperManager.getInstance(context)
        requestPermissionsWithDescription(
            PERMISSIONS.toList(),
            "设置壁纸需要访问手机的存储权限",
            "请同意相关权限，否则无法正常使用",
            fail = {
                toast("操作失败，请重新尝试~")
            },
            success = {
                var setWallpaperEnableCount = UserManager.getWallpaperEnableCount()
                if ((setWallpaperEnableCount > 0) || UserManager.isVip()) {
                    createShowCommonDialog(
                        title = "权益提示",
                        content = "本次设置壁纸使用将会消耗您的免费使用次数，你确定要继续设置吗？",
                        positiveStr = "我要开通会员",
                        onClickPositiveListener = {
                            vip()
                        },
                        negativeStr = "确认继续使用",
                        onClickNegativeListener = {
                            setLockAndWallpaper(imgUrl)
                        }
                    ).show(requireActivity())
                } else {
                    //下载图片
                    Glide.with(requireContext())
                        .asBitmap()
                        .load(imgUrl)
                        .into(object : SimpleTarget<Bitmap>(720, 1280) {
                            // Glide decodes the image at a 720×1280 target size before this
                            // callback receives it.
                            @TargetApi(Build.VERSION_CODES.N)
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                try {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        // A null crop hint uses the whole bitmap, true allows
                                        // backup, and the two flags together set the home and lock
                                        // screens in one call.
                                        wallpaperManager!!.setBitmap(
                                            resource,
                                            null,
                                            true,
                                            WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK
                                        )
                                    }
                                    // After the wallpaper is applied, the user's set-wallpaper
                                    // count is reset and the "setWallpaperCount" option value
                                    // grows by 1.
                                    UserManager.resetSetWallpaperCount()
                                    AdOptionUtils.increaseIntValue("setWallpaperCount", 1)
                                    createShowCommonDialog(
                                        title = "提示",
                                        content = "壁纸设置成功！",
                                    ).show(requireActivity())
                                } catch (e: IOException) {
                                    // An IOException is only logged, so the user sees no message
                                    // on failure.
                                    e.printStackTrace()
                                }
                            }
                        })
                }
            }
        )
    }


    /**
     * Same flow as setLockAndWallpaper, but only FLAG_LOCK is applied and neither usage counter is
     * changed.
     */
    internal fun setLockWallpaper(imgUrl: String) {
        val wallpaperManager = WallpaperManager.getInstance(context)
        requestPermissionsWithDescription(
            PERMISSIONS.toList(),
            "设置壁纸需要访问手机的存储权限",
            "请同意相关权限，否则无法正常使用",
            fail = {
                toast("操作失败，请重新尝试~")
            },
            success = {
                var setWallpaperEnableCount = UserManager.getWallpaperEnableCount()
                if ((setWallpaperEnableCount > 0) || UserManager.isVip()) {
                    createShowCommonDialog(
                        title = "权益提示",
                        content = "本次设置壁纸使用将会消耗您的免费使用次数，你确定要继续设置吗？",
                        positiveStr = "我要开通会员",
                        onClickPositiveListener = {
                            vip()
                        },
                        negativeStr = "确认继续使用",
                        onClickNegativeListener = {
                            setLockWallpaper(imgUrl)
                        }
                    ).show(requireActivity())
                } else {
                    //下载图片
                    Glide.with(requireContext())
                        .asBitmap()
                        .load(imgUrl)
                        .into(object : SimpleTarget<Bitmap>(720, 1280) {
                            @TargetApi(Build.VERSION_CODES.N)
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                try {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        wallpaperManager!!.setBitmap(
                                            resource,
                                            null,
                                            true,
                                            WallpaperManager.FLAG_LOCK
                                        )
                                    }
                                    createShowCommonDialog(
                                        title = "提示",
                                        content = "壁纸设置成功！",
                                    ).show(requireActivity())
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                        })
                }
            }
        )
    }

    /**
     * Sets only the home-screen wallpaper; this is the one image path that has a separate branch
     * for API levels below N.
     */
    internal fun setWallpaper(imgUrl: String) {
        val wallpaperManager = WallpaperManager.getInstance(context)
        requestPermissionsWithDescription(
            PERMISSIONS.toList(),
            "设置壁纸需要访问手机的存储权限",
            "请同意相关权限，否则无法正常使用",
            fail = {
                toast("操作失败，请重新尝试~")
            },
            success = {
                var setWallpaperEnableCount = UserManager.getWallpaperEnableCount()
                if ((setWallpaperEnableCount > 0) || UserManager.isVip()) {
                    createShowCommonDialog(
                        title = "权益提示",
                        content = "本次设置壁纸使用将会消耗您的免费使用次数，你确定要继续设置吗？",
                        positiveStr = "我要开通会员",
                        onClickPositiveListener = {
                            vip()
                        },
                        negativeStr = "确认继续使用",
                        onClickNegativeListener = {
                            setWallpaper(imgUrl)
                        }
                    ).show(requireActivity())
                } else {
                    //下载图片
                    Glide.with(requireActivity())
                        .asBitmap()
                        .load(imgUrl)
                        .into(object : SimpleTarget<Bitmap>(720, 1280) {
                            @TargetApi(Build.VERSION_CODES.N)
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                try {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        wallpaperManager!!.setBitmap(
                                            resource,
                                            null,
                                            true,
                                            WallpaperManager.FLAG_SYSTEM
                                        )
                                        // Counters and the success dialog follow the setBitmap
                                        // call, so an IOException thrown from it skips all three.
                                        UserManager.resetSetWallpaperCount()
                                        AdOptionUtils.increaseIntValue("setWallpaperCount", 1)
                                        createShowCommonDialog(
                                            title = "提示",
                                            content = "壁纸设置成功！",
                                        ).show(requireActivity())
                                    } else { //7.0以下的设置方法
                                        // The desired minimum size comes from WallpaperManager,
                                        // not from the display metrics.
                                        val scrWidth = wallpaperManager!!.desiredMinimumWidth
                                        val scrHeight = wallpaperManager.desiredMinimumHeight
                                        //如果图片尺寸大于屏幕尺寸，则对图片进行裁减
                                        if (resource.width > scrWidth || resource.height > scrHeight) {
                                            // The bitmap is resized to exactly scrWidth ×
                                            // scrHeight; for example, 720×1280 against a desired
                                            // 540×960 becomes 540×960, while a desired 1080×1920
                                            // is exceeded by neither side, so the failure toast
                                            // appears instead.
                                            val newBitmap = Bitmap.createScaledBitmap(
                                                resource,
                                                scrWidth,
                                                scrHeight,
                                                true
                                            )
                                            wallpaperManager.setBitmap(newBitmap)
                                            UserManager.resetSetWallpaperCount()
                                            AdOptionUtils.increaseIntValue("setWallpaperCount", 1)
                                            createShowCommonDialog(
                                                title = "提示",
                                                content = "壁纸设置成功！",
                                            ).show(requireActivity())
                                        } else {
                                            Toast.makeText(
                                                context,
                                                "设置壁纸失败",
                                                Toast.LENGTH_LONG
                                            ).show()
                                        }
                                    }
                                } catch (e: IOException) {
                                    // Only IOException is caught here; other exceptions from the
                                    // wallpaper calls propagate.
                                    e.printStackTrace()
                                }
                            }
                        }
                        )
                }
            }
        )
    }

    /**
     * Downloads the item's URL, then opens the system live-wallpaper picker with VideoWallpaper
     * preselected; the picker's result is handled by the launcher registered in onCreate.
     */
    internal fun downloadWallpaper(videoBean: VideoBean) {
        var mDownloadUtils = DownloadUtils(Config.getVideoExtractStorageDirectory(requireContext()))
        mDownloadUtils.downloadFile(videoBean.url, object : DownloadListener {
            private var mDownloadProgress: EasyDialog? = null

            override fun onStart() {
                mDownloadProgress =
                    createShowCommonDialog(
                        isCancelableBlank = false,
                        title = "本文件正在下载中，请稍后... 0%"
                    )
                mDownloadProgress?.show(requireActivity())
            }

            override fun onFinish(filePath: String?, fileName: String?) {
                mDownloadProgress?.let {
                    it.getTipTextView().setText("下载完成!")
                    it.dismissAllowingStateLoss()
                    // The URL was already used for the download, so this check only guards the
                    // picker launch.
                    if (!TextUtils.isEmpty(videoBean.url)) {
                        activity?.let {
                            val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                                .apply {
                                    // The component pairs this app's package name with the
                                    // service's fully qualified class name.
                                    val component = ComponentName(it, VideoWallpaper::class.java)
                                    putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, component)
                                    // The file is recorded before the launch, so
                                    // setWallPaperSuccess can persist its path when the result
                                    // arrives.
                                    mVideoFile = File(filePath!!)
                                }
                            mIntentResulyLauncher.launch(intent)
                            // The counter is increased when the picker opens, before its result is
                            // known.
                            AdOptionUtils.increaseIntValue("setWallpaperCount", 1)
                        }
                    }
                }
            }

            // Failure shows the error text and closes the dialog; mVideoFile keeps its previous
            // value.
            override fun onFailure(error: String?) {
                mDownloadProgress?.let {
                    it.getTipTextView().setText("下载失败，$error")
                    it.dismissAllowingStateLoss()
                }
            }

            override fun onProgress(progress: Int) {
                mDownloadProgress?.getTipTextView()?.setText("本文件正在下载中，请稍后... ${progress}%")
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Forwards resume to the player; it does nothing when no player was created.
        mPlayerWrapper?.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Pausing the fragment pauses playback through the wrapper.
        mPlayerWrapper?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is destroyed together with the fragment, not with its view.
        mPlayerWrapper?.onDestroy()
    }

    /**
     * Worked cases: a type-3 item with an empty url and an img shows the thumbnail; a type-5 item
     * always shows the thumbnail; anything else builds a player. For a null bean the first test
     * fails because img is empty, the second fails, and the final let skips it, so nothing is
     * shown.
     */
    private fun initVideoInfo(videoBean: VideoBean?) {
        if (videoBean?.type != 5 && videoBean?.url.isNullOrEmpty() && !videoBean?.img.isNullOrEmpty()) {
            mViewBinding.ivThumbBg.visibility = View.VISIBLE
            Glide.with(requireContext()).load(videoBean?.img).into(mViewBinding.ivThumbBg)
        } else if (videoBean?.type == 5) {
            mViewBinding.ivThumbBg.visibility = View.VISIBLE
            Glide.with(requireContext()).load(videoBean?.img).into(mViewBinding.ivThumbBg)
        } else {
            videoBean?.let {
                mPlayerWrapper = VideoPlayerWrapper()
                mPlayerWrapper?.run {
                    // Inside run, this is the wrapper, so the tag passed is the wrapper's class
                    // name, not the fragment's.
                    initVideoView(
                        requireContext(),
                        this.javaClass.simpleName,
                        true
                    )

                    // Playback starts in videoContainer with the item's url; the thumbnail view
                    // keeps its layout visibility.
                    startPlayer(mViewBinding.videoContainer, it.url, true)

                    // Sets full opacity on the player view explicitly.
                    videoView.alpha = 1.0f
                    // Both state callbacks are left empty, so state changes have no effect here.
                    videoView.addOnStateChangeListener(object :
                        BaseVideoView.OnStateChangeListener {
                        override fun onPlayerStateChanged(playerState: Int) {

                        }

                        override fun onPlayStateChanged(playState: Int) {

                        }
                    })

                }
            }
        }
    }

    /**
     * Login is delegated to an action object built around this fragment.
     */
    internal fun login() = ActivityLoginAction(this).invoke()

    /**
     * Membership purchase is delegated to an action object built around this fragment.
     */
    internal fun vip() = BuyMemberAction(this).invoke()

    /**
     * Shows the like state of the current video.
     */
    private fun notifyMediaLikeValue(value: Int?) {
        mViewBinding.tvVideoLikeNum.isSelected = value == 1
    }

    /**
     * 收藏或取消收藏当前视频
     */
    fun onClickCollectVideo(view: View) {
        // Collect or uncollect depends on isCollect: 0 collects by id, any other value cancels by
        // collectId, and a null id stops the request.
        val value = mViewModel.oBundleVideoBean.value
        Timber.e("#######onClickCollectVideo##########")
        Timber.e(Gson().toJson(value))
        if (value != null && value.isCollect == 0) {
            value.id?.let {
                mViewModel.handleVideoCollect(it, {
                    // The success callback changes the same bean object in place, then refreshes
                    // the like view and posts an update event.
                    value.isCollect = 1
                    notifyMediaLikeValue(value.isCollect)
                    EventBus.getDefault().post(UpdateMyLiveVideoEvent())
                    toast("收藏成功")
                }, {
                    toast("收藏失败，请重新收藏")
                })
            }
        } else if (value != null) { //取消文件收藏
            value.collectId?.let {
                mViewModel.handleCancelVideoCollect(it, {
                    value.isCollect = 0
                    notifyMediaLikeValue(value.isCollect)
                    EventBus.getDefault().post(UpdateMyLiveVideoEvent())
                    toast("取消收藏成功")
                }, {
                    toast("取消收藏失败，请重新取消")
                })
            }
        }
        // The value is posted back and an update event is sent right away, before the request
        // finishes; the success callbacks later change the same object in place.
        mViewModel.oBundleVideoBean.postValue(value)
        EventBus.getDefault().post(UpdateMyLiveVideoEvent())
    }
}

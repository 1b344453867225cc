/*
 * Previews one skin, either as a looping video or as an image, and lets the user tune its
 * transparency and pick WeChat, QQ and sound options before applying it. onActivityCreated wires
 * the controls in initListener and builds the preview in initData. Tapping the set button runs
 * onClickSetWxSkin, which goes through loginAndVip to onSetWxSkin. That checks the options and the
 * skin permission, then calls downLoad. downLoad saves the config through the companion's
 * saveSkinConfig, starts WQSkinService if it is not running and sends a broadcast. The companion
 * keeps one SkinConfigDao shared by every instance, created on first use.
 */
package com.dradavio.movefish.module.skin.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.dradavio.movefish.data.constants.CommonConstants
import com.google.gson.Gson
import com.dradavio.movefish.MyApplication
import com.dradavio.movefish.R
import com.dradavio.movefish.common.SpHelper
import com.dradavio.movefish.data.db.SkinDatabase
import com.dradavio.movefish.data.db.dao.DaoCheckResulListener
import com.dradavio.movefish.data.db.dao.SkinConfigDao
import com.dradavio.movefish.data.db.entity.SkinConfigEntity
import com.dradavio.movefish.databinding.FragmentWxskinDetailBinding
import com.dradavio.movefish.module.base.MYBaseFragment
import com.dradavio.movefish.module.mine.vip.BuyFragment
import com.dradavio.movefish.service.WQSkinService
import com.dradavio.movefish.utils.CallPhoneUtils
import com.dradavio.movefish.utils.isServiceRunning
import com.dradavio.movefish.utils.loginAndVip
import com.dradavio.movefish.utils.Utils
import com.dradavio.movefish.view.VideoPlayerWrapper
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.teldavia.base.ktx.longToast
import com.teldavia.base.ktx.toast
import com.teldavia.base.util.AppUtils
import com.teldavia.base.util.IntentStarter
import com.teldavia.lib.SeptenaryLib
import com.teldavia.lib.data.bean.GoodInfo
import com.teldavia.lib.data.bean.PayChannel
import com.teldavia.lib.module.login.WechatLoginActivity
import com.teldavia.lib.utils.AdOptionUtils
import com.teldavia.libpermission.permission.PermissionGuideActivity
import com.teldavia.libpermission.permission.utils.SettingPermissionUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import xyz.doikki.videoplayer.player.BaseVideoView

class WxskinDetailFragment : MYBaseFragment<FragmentWxskinDetailBinding, WxskinDetailViewModel>(){
    /**
     * The fragment arguments are handed to the view model, which reads the skin bean and
     * oIsLiveSkin from them.
     */
    override val mViewModel: WxskinDetailViewModel by viewModel { parametersOf(arguments) }

    companion object {
        /**
         * Opens this fragment through IntentStarter; the bundle becomes the fragment arguments
         * that mViewModel receives.
         */
        fun start(any: Any, bundle: Bundle) {
            IntentStarter.create(any)
                .withData(bundle)
                .startFragment(WxskinDetailFragment::class.java)
        }

        /**
         * 获取被使用的皮肤配置，考虑用户切换为其它皮肤的情况
         */
        fun getSkinConfig(context: Context, result: DaoCheckResulListener<SkinConfigEntity?>) :Disposable? = if (skinConfigDao == null) {
            // Both branches run the same query and differ only in creating the cached DAO first.
            // The listener gets the first used row, or null when the list is null or empty or the
            // query fails. The query runs on the io scheduler and the callback runs on the main
            // thread. The caller owns the returned Disposable.
            skinConfigDao = SkinDatabase.getInstance(context.applicationContext).getSkinConfigDao()
            skinConfigDao?.getUsedSkinConfig()
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    // Only the first row is reported, so if several rows are marked used, the rest
                    // are ignored.
                    if (it.isNullOrEmpty()) {
                        result.result(null)
                    } else {
                        result.result(it[0])
                    }
                }, {
                    result.result(null)
                })
        } else {
            skinConfigDao?.getUsedSkinConfig()
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    if (it.isNullOrEmpty()) {
                        result.result(null)
                    } else {
                        result.result(it[0])
                    }
                }, {
                    result.result(null)
                })

        }

        /**
         * 保存皮肤配置，考虑用户切换为其它皮肤的情况
         */
        fun saveSkinConfig(context: Context, bean: SkinConfigEntity) {
            // The DAO is built from the application context, so caching it in the companion does
            // not hold on to the calling Activity.
            if (skinConfigDao == null) {
                skinConfigDao = SkinDatabase.getInstance(context.applicationContext).getSkinConfigDao()
            }
            // There is no observeOn here, so both nested callbacks run on the io scheduler. The
            // steps are: clear the flag on the currently used row, then update or insert the row
            // for bean.videoPath. An error in this outer query is ignored, and nothing is saved.
            skinConfigDao?.getUsedSkinConfig()
                ?.subscribeOn(Schedulers.io())
                ?.subscribe({
                    if (!it.isNullOrEmpty()) {
                        val entity = it[0]
                        // The old row is only unmarked, not deleted, so it can be reused later
                        // when the user picks that path again.
                        entity.used = false
                        entity.updateTime = System.currentTimeMillis()
                        //设置为false
                        skinConfigDao?.updateSkinConfig(entity)?.subscribe()
                    }
                    // Rows are matched by videoPath. A match keeps its stored image, name, ids and
                    // skin type and only takes the new alpha, switches and used flag.
                    skinConfigDao?.getSkinConfigByPath(bean.videoPath)
                        ?.subscribe({
                            if (!it.isNullOrEmpty()) {
                                val entity = it[0]
                                entity.alpha = bean.alpha
                                entity.vxSwitch = bean.vxSwitch
                                entity.qqSwitch = bean.qqSwitch
                                entity.voiceSwitch = bean.voiceSwitch
                                entity.videoPath = bean.videoPath
                                entity.used = true
                                entity.updateTime = System.currentTimeMillis()
                                //交换数据库数据
                                skinConfigDao?.updateSkinConfig(entity)?.subscribe()
                            } else {
                                // When there is no row for the path, or the lookup fails, the bean
                                // is inserted as given.
                                skinConfigDao?.insertSkinConfig(bean)?.subscribe()
                            }
                        }, {
                            skinConfigDao?.insertSkinConfig(bean)?.subscribe()
                        })
                }, {

                })

        }

        const val TAB = "tab_3"

        const val DESCRIPTION_1 = "点击设为微信QQ皮肤"

        /**
         * Set on the first call to getSkinConfig or saveSkinConfig and then reused.
         */
        private var skinConfigDao: SkinConfigDao? = null
    }

    /**
     * Recomputed in downLoad from oIsLiveSkin before each save.
     */
    private var skinType = CommonConstants.SKIN_TYPE_IMAGE
    private var mPlayerWrapper : VideoPlayerWrapper? = null
    /**
     * This is the starting alpha for the preview, and downLoad saves it as the skin transparency.
     */
    private var mAlpha = 0.4F

    /**
     * These fields are passed unchanged into the SkinConfigEntity built in downLoad.
     */
    private var videoName: String? = null
    private var videoImg: String? = null
    private var id: Int = -1
    private var videoID: String? = null
    private var videoUrl: String? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this@WxskinDetailFragment

        initListener()
        initData()

        // The lambda is empty, so nothing follows once the interstitial is handled.
        showInterstitialAd("inters_ad_wxskin_detail") {
        }
    }

    override fun onResume() {
        super.onResume()
        // The player is only created when oIsLiveSkin is true, so each lifecycle call is guarded
        // by the same check.
        if (mViewModel.oIsLiveSkin.value == true) {
            mPlayerWrapper?.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (mViewModel.oIsLiveSkin.value == true) {
            mPlayerWrapper?.onPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mViewModel.oIsLiveSkin.value == true) {
            mPlayerWrapper?.onDestroy()
        }
        //bg 开屏广告继续
        MyApplication.instance.resumeBgSplashAd()
    }

    fun onClickBackListener(view: View) {
        activity?.finish()
    }

    private fun initListener() {
        // The same LayoutParams object is changed by both the delayed first placement and the
        // slider listener, then reassigned so the label is laid out again.
        val lpTvProgress = mViewBinding.tvProgress.layoutParams as ConstraintLayout.LayoutParams
        // The 100 ms delay gives the seek bar time to be measured. Before layout its width is 0,
        // which would give a negative margin.
        mViewBinding.seekBar.postDelayed(
            {
                // The label slides along the bar's width minus 50dp. Multiplying before the
                // integer division keeps precision. For example, with width 600 px, 50dp = 150 px
                // and progress 40, the margin is 450 * 40 / 100 = 180.
                lpTvProgress.marginStart =
                    ((mViewBinding.seekBar.width - QMUIDisplayHelper.dpToPx(50)) * mViewBinding.seekBar.progress / 100)
                mViewBinding.tvProgress.layoutParams = lpTvProgress
                mViewBinding.tvProgress.text = mViewBinding.seekBar.progress.toString() + "%"
            }, 100
        )
        mViewBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Maps progress 0..100 to alpha 0.05..about 0.96. For example, 0 gives 0.05, 50
                // gives 0.50 and 100 gives about 0.959, so the preview never becomes fully
                // invisible.
                mAlpha = progress / 110.0f + 0.05F
                if (mViewModel.oIsLiveSkin.value == true) {
                    mPlayerWrapper?.videoView?.alpha = mAlpha
                } else {
                    mViewBinding.ivSkin.alpha = mAlpha
                }
                //动态设置marginStart
                lpTvProgress.marginStart = ((mViewBinding.seekBar.width - QMUIDisplayHelper.dpToPx(50)) * progress / 100)
                mViewBinding.tvProgress.layoutParams = lpTvProgress
                mViewBinding.tvProgress.text = progress.toString() + "%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // 开启或关闭声音
        mViewBinding.cbVoice.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                Timber.e("开启了声音,skin_$id")
                // This has an effect only when a video player exists; for image skins
                // mPlayerWrapper is null and the call is skipped.
                mPlayerWrapper?.videoView?.setVolume(1.0f, 1.0f)
            } else {
                Timber.e("关闭了声音,skin_$id")
                mPlayerWrapper?.videoView?.setVolume(0.0f, 0.0f)
            }
        }

        // 选择了应用微信皮肤
        mViewBinding.cbVxSkin.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                Timber.e("选择了微信皮肤,skin_$id")
                // Both branches reapply the volume from the sound checkbox, so toggling WeChat or
                // QQ never changes what is heard.
                mPlayerWrapper?.videoView?.setVolume(voiceVolume(), voiceVolume())
            } else {
                Timber.e("取消了微信皮肤,skin_$id")
                mPlayerWrapper?.videoView?.setVolume(voiceVolume(), voiceVolume())
            }
        }

        // 选择了应用QQ皮肤
        mViewBinding.cbQqSkin.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                Timber.e("选择了QQ皮肤,skin_$id")
                mPlayerWrapper?.videoView?.setVolume(voiceVolume(), voiceVolume())
            } else {
                Timber.e("取消了QQ皮肤,skin_$id")
                mPlayerWrapper?.videoView?.setVolume(voiceVolume(), voiceVolume())
            }
        }
    }

    /**
     * Sound is all or nothing: volume 1 when checked, 0 otherwise.
     */
    private fun voiceVolume(): Float = if (mViewBinding.cbVoice.isChecked) 1.0f else 0.0f

    fun onClickSetWxSkin(view: View) {
        mViewModel.addLog(TAB, DESCRIPTION_1)
        // The first callback applies the skin, the second opens WeChat login and the third starts
        // a membership purchase.
        loginAndVip({
            // 点击设为微信QQ皮肤
            this@WxskinDetailFragment.onSetWxSkin()
        }, {
            WechatLoginActivity.start(this@WxskinDetailFragment)
        }, {
            requireContext().let { ctx ->
                val superMemberInfo = SpHelper.getSuperMemberInfo(ctx)
                Timber.e("会员信息：$superMemberInfo")
                // A direct payment is made only when cached member info is non-empty and the
                // "member_now_buy" option is on. Otherwise BuyFragment opens with request code
                // 103.
                if (Utils.isNotEmpty(superMemberInfo) && AdOptionUtils.adIsShow("member_now_buy")) {
                    val member = Gson().fromJson(superMemberInfo, GoodInfo::class.java)
                    toBuyMember(member)
                } else {
                    BuyFragment.start(this@WxskinDetailFragment, 103)
                }
            }
        })
    }

    private fun toBuyMember(superMember: GoodInfo?) {
        // WeChat Pay is used only when the "show_wechat_pay" option is on and the package
        // com.tencent.mm is installed. Every other case uses Alipay.
        val channel = if (AdOptionUtils.adIsShow("show_wechat_pay", false)) {
            if (AppUtils.isInstall(requireActivity(), "com.tencent.mm")) PayChannel.WECHATPAY
            else PayChannel.ALIPAY
        } else {
            PayChannel.ALIPAY
        }
        // A null member means no payment is started and nothing is shown.
        superMember?.let { member ->
            SeptenaryLib.pay(requireActivity(), channel, member.id.toString(), member.currentPrice!!) { isSuccess, outTradeNo, order ->
                if (isSuccess) {
                    // The log upload runs in lifecycleScope, so it is cancelled if the fragment is
                    // destroyed first.
                    lifecycleScope.launch {
                        SeptenaryLib.storeSystemLogActiveUpload(mapOf("paySuccess" to "1"))
                    }

                    toast("购买成功")
                } else {
                    lifecycleScope.launch {
                        SeptenaryLib.storeSystemLogActiveUpload(mapOf("payFail" to "1"))
                    }

                    longToast("购买失败，请稍后再试")
                }
            }
        }
    }

    private fun onSetWxSkin() {
        // At least one target must be chosen, because the saved config stores both switches.
        if (!mViewBinding.cbVxSkin.isChecked && !mViewBinding.cbQqSkin.isChecked) {
            toast("请至少选择一项设置皮肤~")
            return
        }

        // 检查权限
        if (SettingPermissionUtils.checkSkinPermission(requireActivity())) {
            downLoad()
        } else {
            //暂停后台开屏广告
            MyApplication.instance.pauseBgSplashAd()
            SettingPermissionUtils.guideSkinPermission(this, 1, "微信/QQ皮肤")
        }
    }

    private fun downLoad() {
        val videoPath = mViewModel.mBundleSkinBean?.url
        // The type follows oIsLiveSkin at save time, the same flag that decided in initData
        // whether a player or an image was built.
        skinType = if (mViewModel.oIsLiveSkin.value == true) {
            CommonConstants.SKIN_TYPE_VIDEO
        } else {
            CommonConstants.SKIN_TYPE_IMAGE
        }
        //1.保存到数据库
        saveSkinConfig(requireContext(), SkinConfigEntity(mAlpha,
            mViewBinding.cbVxSkin.isChecked,  mViewBinding.cbQqSkin.isChecked,
            mViewBinding.cbVoice.isChecked, videoPath, videoImg, videoName, videoID, videoUrl, id, skinType
        ))
        // The service is started only if it is not already running, so repeated saves don't start
        // it again.
        if (!isServiceRunning(requireActivity(), WQSkinService::class.java.name)) {
            CallPhoneUtils.startService(requireActivity())
        }
        //2.通知修改皮肤
        val intent = Intent().also {
            it.putExtra("key_skin_switch_state", true)
            it.action = "ACTION_SKIN_SWITCH_STATE"
        }
        requireActivity().sendBroadcast(intent)
        toast("设置成功，赶紧去微信/QQ去体验下吧~")
    }

    private fun initData() {
        val skin = mViewModel.mBundleSkinBean
        Timber.e("########当前皮肤详情${mViewModel.oIsLiveSkin.value.toString()}#########")
        Timber.e(Gson().toJson(skin))
        // A player is created only for live skins, which is why onResume, onPause and onDestroy
        // check the same flag.
        if (mViewModel.oIsLiveSkin.value == true) {
            mPlayerWrapper = VideoPlayerWrapper()
            mPlayerWrapper?.initVideoView(requireContext(), mPlayerWrapper!!.javaClass.simpleName,true)
            mPlayerWrapper?.startPlayer(mViewBinding.videoContainer, skin?.url, true)
            //亮度
            mPlayerWrapper?.videoView?.alpha = mAlpha
            // Each time playback reaches STATE_PLAYING, the volume is set to 0 if sound is
            // unchecked, so the muted choice holds whenever playback starts again.
            mPlayerWrapper?.videoView?.addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
                override fun onPlayerStateChanged(playerState: Int) {}
                override fun onPlayStateChanged(playState: Int) {
                    if (playState == BaseVideoView.STATE_PLAYING) {
                        if (!mViewBinding.cbVoice.isChecked) {
                            mPlayerWrapper?.videoView?.setVolume(0f, 0f)
                        }
                    }
                }
            })
        } else {
            // Image skins get the same starting alpha, and Glide shows placeholder and error
            // drawables while the image loads or fails.
            with(mViewBinding.ivSkin) {
                //亮度
                this.alpha = mAlpha
                Glide.with(this@WxskinDetailFragment)
                    .load(skin?.img)
                    .placeholder(R.drawable.ic_default)
                    .error(R.drawable.ic_error)
                    .into(this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Only RESULT_OK with non-null data counts, and the permission is checked again before
            // applying. In any other case nothing is applied, and the background splash ad stays
            // paused until onDestroy.
            PermissionGuideActivity.REQUEST_CODE -> { // 权限设置返回码,用户回来再验证一次
                if (resultCode == Activity.RESULT_OK && data != null) {
                    if (SettingPermissionUtils.checkSkinPermission(requireActivity())) {
                        downLoad()
                    }
                }
            }
        }
    }
}

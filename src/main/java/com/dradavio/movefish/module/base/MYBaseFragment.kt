/*
 * Base fragment that styles the host activity's status bar once its view is created and gives
 * subclasses two ad gates, each ending in a caller-supplied action. showInterstitialAd may show an
 * interstitial first, depending on a switch name read through AdOptionUtils. showRewadAd runs the
 * action only when the rewarded video reports success. When the remote option turns an ad off,
 * both gates run the action directly.
 */
package com.dradavio.movefish.module.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.dradavio.movefish.MyApplication
import com.dradavio.movefish.utils.randomProbability
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.teldavia.base.arch.BaseVMFragment
import com.teldavia.base.arch.BaseViewModel
import com.teldavia.base.ktx.toast
import com.teldavia.lib.ad.InterstitialAdHelper
import com.teldavia.lib.ad.RewardAdHelper
import com.teldavia.lib.data.constants.SeptenaryAdConstants
import com.teldavia.lib.module.dialog.CommonDialogKtx
import com.teldavia.lib.utils.AdOptionUtils

abstract class MYBaseFragment<VB: ViewBinding, VM: BaseViewModel> : BaseVMFragment<VB, VM>() {

    override fun isSupportToolbar(): Boolean = false

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        QMUIStatusBarHelper.translucent(activity)
        QMUIStatusBarHelper.setStatusBarLightMode(activity)


    }



    /**
     * 展示插屏广告
     */
    private val mIntersAdHelper by lazy {
        // Built on first use and then reused for later calls, so the fragment must be attached by
        // then or requireActivity throws; it uses the change-page ad type.
        InterstitialAdHelper.newInstance(requireActivity(), SeptenaryAdConstants.mIntersAdData,
            InterstitialAdHelper.Companion.AdType.changePage)
    }


    /**
     * 显示插屏广告
     */
    protected fun showInterstitialAd(actionSwitcher: String, isRandom: Boolean? = true, action: () -> Unit) {

        // A null isRandom counts as true, so the switch's configured number is read, and a null
        // number becomes 0; isRandom false passes 0 to randomProbability.
        val number = if (isRandom != false) {
            AdOptionUtils.adNumValue(actionSwitcher)
        } else {
            0
        } ?: 0
        // The action runs from the ad-closed callback. When this check fails, action is called at
        // once.
        if (randomProbability(number) && AdOptionUtils.adIsShow(actionSwitcher)) {
            mIntersAdHelper.loadAndShow(
                {
                    // 加载广告时显示的Loading
                    with(CommonDialogKtx) { showLoadingDialog(null, true) }
                }, {
                    // 广告加载结束后隐藏Loading
                    with(CommonDialogKtx) { hideLoadingDialog() }
                }, {
                    // 广告关闭的逻辑
                    action()
                }, {
                    // 广告显示中的逻辑
                    with(CommonDialogKtx) { hideLoadingDialog() }
                }
            )
        } else {
            action()
        }
    }


    /**
     * 显示广告
     */
    protected fun showRewadAd(fragmentActivity: FragmentActivity, action: () -> Unit) {
        // The switch name is fixed, so every caller shares one on/off setting for reward ads.
        if (AdOptionUtils.adIsShow("reward_ad_unlock_res")) {
            // The background splash ad stays paused for the whole reward flow; it is resumed in
            // both the result callback and the trailing callback.
            MyApplication.instance.pauseBgSplashAd()
            val mRewardAdHelper = RewardAdHelper()
            // The cast throws ClassCastException unless the given activity is an
            // AppCompatActivity.
            mRewardAdHelper.loadRewardAd(fragmentActivity as AppCompatActivity, SeptenaryAdConstants.mRewardAdData, {
                with(CommonDialogKtx) { showLoadingDialog("资源解锁中...", true) }
            }, {
                with(CommonDialogKtx) { hideLoadingDialog() }
            }, {
                // it is the reward result: true runs the action, while false only shows a toast
                // and skips the action.
                if (it) {
                    // 广告激励回调成功的逻辑
                    action()
                } else {
                    // 广告激励回调失败的逻辑
                    toast("请观看完整视频，才能免费使用一次哟！~")
                }
                MyApplication.instance.resumeBgSplashAd()
            }) {
                with(CommonDialogKtx) { hideLoadingDialog() }
                // The trailing callback also hides the loading dialog, so the dialog does not stay
                // up when this path is taken.
                MyApplication.instance.resumeBgSplashAd()
            }
        } else {
            action()
        }

    }
}

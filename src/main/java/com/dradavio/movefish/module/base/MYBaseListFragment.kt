/*
 * Base list fragment over BaseListFragment with the same helpers as the plain base fragment:
 * status-bar styling, an interstitial gate and a rewarded-video gate, each finishing by running a
 * caller action. The differences are that styling happens in onActivityCreated, the interstitial
 * uses the ordinary ad type, the number feeding the random check is logged, and the toast text
 * after a failed reward differs. The lazily built interstitial helper is shared by all calls from
 * one fragment instance.
 */
package com.dradavio.movefish.module.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.dradavio.movefish.MyApplication
import com.dradavio.movefish.utils.randomProbability
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.teldavia.base.arch.list.BaseListFragment
import com.teldavia.base.arch.list.BaseListViewModel
import com.teldavia.base.ktx.toast
import com.teldavia.lib.ad.InterstitialAdHelper
import com.teldavia.lib.ad.RewardAdHelper
import com.teldavia.lib.data.constants.SeptenaryAdConstants
import com.teldavia.lib.module.dialog.CommonDialogKtx
import com.teldavia.lib.utils.AdOptionUtils
import timber.log.Timber

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseListFragment<VB, VM, T>() {
    override fun isSupportToolbar(): Boolean = false


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The host activity has been created by the time this callback runs, so the nullable
        // activity passed here is set.
        QMUIStatusBarHelper.translucent(activity)
        QMUIStatusBarHelper.setStatusBarLightMode(activity)

    }

    /**
     * 展示插屏广告
     */
    private val mIntersAdHelper by lazy {
        // Built on the first showInterstitialAd call; requireActivity throws if the fragment is
        // detached at that moment.
        InterstitialAdHelper.newInstance(
            requireActivity(),
            SeptenaryAdConstants.mIntersAdData,
            InterstitialAdHelper.Companion.AdType.ordinary
        )
    }

    /**
     * 显示插屏广告
     */
    protected fun showInterstitialAd(
        actionSwitcher: String,
        isRandom: Boolean? = true,
        action: () -> Unit
    ) {

        // For example, isRandom true or null reads adNumValue for the switch and turns a null
        // result into 0, while isRandom false forces 0.
        val number = if (isRandom != false) {
            AdOptionUtils.adNumValue(actionSwitcher)
        } else {
            0
        } ?: 0

        // Logged at error level on every call, before the switch is checked.
        Timber.e("number=> $number")
        // When the ad is shown, the action runs from the ad-closed callback. When this check fails,
        // action runs at once without an ad.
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
        if (AdOptionUtils.adIsShow("reward_ad_unlock_res")) {
            MyApplication.instance.pauseBgSplashAd()
            val mRewardAdHelper = RewardAdHelper()
            // The cast throws unless the activity is an AppCompatActivity; the splash ad paused
            // above is resumed in the result callback and in the trailing callback.
            mRewardAdHelper.loadRewardAd(fragmentActivity as AppCompatActivity, SeptenaryAdConstants.mRewardAdData, {
                with(CommonDialogKtx) { showLoadingDialog("资源解锁中...", true) }
            }, {
                with(CommonDialogKtx) { hideLoadingDialog() }
            }, {
                // it is the reward result: only true runs the action; false shows a toast instead.
                if (it) {
                    // 广告激励回调成功的逻辑
                    action()
                } else {
                    // 广告激励回调失败的逻辑
                    toast("请观看完整视频，可免费使用!")
                }
                MyApplication.instance.resumeBgSplashAd()

            }) {
                // Hides the loading dialog before resuming the splash ad on this path.
                with(CommonDialogKtx) { hideLoadingDialog() }
                MyApplication.instance.resumeBgSplashAd()
            }
        } else {
            action()
        }

    }
}

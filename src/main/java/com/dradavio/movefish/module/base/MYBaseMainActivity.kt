/*
 * Provides a base main activity that sets a translucent status bar with light-mode icons, shows
 * interstitial ads when a server-side probability and switch allow it, and finishes only on a
 * second back press within two seconds. Two lazily built ad helpers share the same ad data and
 * differ only in ad type: one is for the home screen and one is for tab changes. Both show methods
 * run the caller's action, either at once when no ad is due or from the helper's callbacks.
 */
package com.dradavio.movefish.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.dradavio.movefish.R
import com.dradavio.movefish.utils.randomProbability
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.teldavia.base.arch.BaseViewModel
import com.teldavia.base.ktx.toast
import com.teldavia.lib.ad.InterstitialAdHelper
import com.teldavia.lib.data.constants.SeptenaryAdConstants
import com.teldavia.lib.module.dialog.CommonDialogKtx
import com.teldavia.lib.module.main.SeptenaryMainActivity
import com.teldavia.lib.utils.AdOptionUtils
import timber.log.Timber

abstract class MYBaseMainActivity<VB : ViewBinding, VM : BaseViewModel>
    : SeptenaryMainActivity<VB, VM>(){

    /**
     * Created on the first home ad request, so an activity that never shows an ad never builds
     * this helper.
     */
    private val mIntersAdHelper by lazy {
        InterstitialAdHelper.newInstance(this, SeptenaryAdConstants.mIntersAdData, InterstitialAdHelper.Companion.AdType.main)
    }

    private val mTabIntersAdHelper by lazy {
        InterstitialAdHelper.newInstance(this, SeptenaryAdConstants.mIntersAdData, InterstitialAdHelper.Companion.AdType.changePage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    /**
     * 主页插屏广告展示
     */
    protected fun showHomeInterstitialAd(actionSwitcher: String, action: () -> Unit){
        // A missing count falls back to 0 before it is passed as the chance to randomProbability.
        val number = AdOptionUtils.adNumValue(actionSwitcher)?:0
        Timber.e("number=> $number")
        // The random draw and the show switch must both pass; if either fails, the action runs
        // straight away below.
        if (randomProbability(number) && AdOptionUtils.adIsShow(actionSwitcher)){
            // The caller's action runs from the third callback, or from the last one when the ad
            // fails; the others show or hide the cancelable loading dialog.
            mIntersAdHelper.loadAndShow(
                {
                    with(CommonDialogKtx) { showLoadingDialog(backCancel = true) }
                },{
                    with(CommonDialogKtx) { hideLoadingDialog() }
                },{ action() },{
                    with(CommonDialogKtx) { hideLoadingDialog() }
                    action()
                }
            )
        } else {
            action()
        }
    }

    /**
     * tab的插屏广告展示
     */
    protected fun showTabInterstitialAd(actionSwitcher: String, action: () -> Unit){
        // Same flow as showHomeInterstitialAd, except that it uses the changePage helper.
        val number = AdOptionUtils.adNumValue(actionSwitcher)?:0
        Timber.e("number=> $number")
        if (randomProbability(number) && AdOptionUtils.adIsShow(actionSwitcher)){
            mTabIntersAdHelper.loadAndShow(
                {
                    with(CommonDialogKtx) { showLoadingDialog(backCancel = true) }
                },{
                    with(CommonDialogKtx) { hideLoadingDialog() }
                },{ action() },{
                    with(CommonDialogKtx) { hideLoadingDialog() }
                    action()
                }
            )
        } else {
            action()
        }
    }

    /**
     * 覆写实现两次返回退出全局
     */
    private var mPreClickTime = 0L
    /**
     * mPreClickTime starts at 0, so the first press only shows the hint. For example, a press at
     * 10000 ms stores 10000, and a press at 11500 ms gives a gap of 1500 < 2000 and finishes. A
     * press at 12500 ms instead gives a gap of 2500, which shows the hint again and stores 12500.
     */
    override fun onBackKeyPress() {
        val curClickTime = System.currentTimeMillis()
        if ((curClickTime - mPreClickTime) < 2000) {
            finish()
        } else {
            mPreClickTime = curClickTime
            val backDeskHint = getString(R.string.back_desk_hint)
            toast(this, backDeskHint)
        }
    }

    override fun isNeedListenBackKey(): Boolean {
        return true
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }
}

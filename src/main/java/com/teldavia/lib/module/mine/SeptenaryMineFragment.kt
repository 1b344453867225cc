/*
 * Base mine-screen fragment: it adds a login-result observer to its lifecycle, shows the installed
 * app version and re-reads user info on every resume. Its click handlers open login, VIP purchase,
 * feedback, privacy and agreement pages, copy the contact email and open account management.
 * Subclasses supply the version TextView and the VIP purchase screen.
 */
package com.teldavia.lib.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.teldavia.base.arch.BaseVMFragment
import com.teldavia.base.ktx.longToast
import com.teldavia.base.ktx.toast
import com.teldavia.base.util.DeviceUtil
import com.teldavia.lib.SeptenaryLib
import com.teldavia.lib.module.login.BaseLoginActivity
import com.teldavia.lib.module.login.WechatLoginActivity
import com.teldavia.lib.module.mine.account.AccountManageFragment
import com.teldavia.lib.module.mine.feedback.FeedbackFragment
import com.teldavia.lib.module.web.WebPageFragment
import com.teldavia.lib.utils.ChannelUtil

/**
 * 我的界面
 */
abstract class SeptenaryMineFragment<VB : ViewBinding, VM : SeptenaryMineViewModel> :
    BaseVMFragment<VB, VM>() {

    /**
     * Lazy because requireActivity() throws before the fragment is attached; it is first touched
     * in onFragmentCreated, when it is added as a lifecycle observer.
     */
    private val mLoginResultLauncherLifecycleObserver by lazy {
        BaseLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        //使用Login之前必须要执行的一个初始化操作
        this.lifecycle.addObserver(mLoginResultLauncherLifecycleObserver)
        initVersionTextView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the user from storage so login or account changes made while this fragment was
        // paused show on return.
        mViewModel.refreshUserInfo()
    }

    open fun onClickVip(view: View) {
        // The block, which opens the purchase screen only for users who are not VIP, is handed to
        // executeAfterLogin together with the observer registered in onFragmentCreated.
        BaseLoginActivity.executeAfterLogin(mLoginResultLauncherLifecycleObserver, requireContext()) {
            if (!SeptenaryLib.userIsVip(requireContext())) {
                gotoBuyVip()
            }
        }
    }

    open fun onClickLogin(view: View) {
        // A logged-in user gets no action here.
        if (!SeptenaryLib.userIsLogin(requireContext())) {
            WechatLoginActivity.start(this)
        }
    }

    abstract fun getVersionTextView(): TextView

    /**
     * 用于跳转到购买Vip界面
     */
    abstract fun gotoBuyVip()

    open fun initVersionTextView() {
        // Builds text such as V1.2.3 from the versionName of this app's own package.
        getVersionTextView().text =
            "V${requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName}"
    }

    open fun onClickFeedBackListener(view: View) {
        FeedbackFragment.start(this)
    }

    open fun onClickPolicyListener(view: View) {
        val url = ChannelUtil.getPrivacyUrl()
        WebPageFragment.start(this, url, "隐私政策")
    }

    open fun onClickAgreementListener(view: View) {
        val url = ChannelUtil.getUserUrl()
        WebPageFragment.start(this, url, "用户协议")
    }

    open fun onClickContactListener(view: View) {
        // The address depends on the application's store type, resolved in the view model.
        DeviceUtil.copyToClipboard(mViewModel.getContactEmail(), requireActivity())
        longToast("已复制邮箱地址")
    }

    open fun onClickAccountsetting(view: View) {
        // Only checks for stored user info and shows a toast instead of starting the login flow
        // used by onClickVip.
        if(SeptenaryLib.getUserInfo(requireContext()) == null){
            toast("请先登录")
            return
        }
        AccountManageFragment.start(this)
    }

}

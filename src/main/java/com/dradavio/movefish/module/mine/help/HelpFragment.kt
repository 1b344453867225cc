/*
 * Displays the help screen. It makes the status bar translucent with light-mode icons, binds
 * itself and HelpViewModel to the layout, and closes the host activity when the header's left
 * image is tapped. Its two click handlers open web pages for the privacy policy and the user
 * agreement.
 */
package com.dradavio.movefish.module.mine.help

import android.os.Bundle
import com.dradavio.movefish.databinding.FragmentHelpBinding
import com.dradavio.movefish.module.base.MYBaseFragment
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.teldavia.base.util.IntentStarter
import com.teldavia.lib.module.web.WebPageFragment
import com.teldavia.lib.utils.ChannelUtil
import org.koin.android.viewmodel.ext.android.viewModel
import android.view.View

class HelpFragment : MYBaseFragment<FragmentHelpBinding, HelpViewModel>() {
    companion object {
        fun start(any: Any) {
            IntentStarter
                    .create(any)
                    .startFragment(HelpFragment::class.java)
        }
    }

    override val mViewModel: HelpViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.translucent(activity)
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
        mViewBinding.headerLayout.setOnLeftImageViewClickListener {
            activity?.finish()
        }
    }

    /**
     * The layout calls this as a click handler and the view argument goes unused. The URL comes
     * from ChannelUtil, and the given text becomes the page title.
     */
    fun onClickPrivacyPolicy(view: View) {
        WebPageFragment.start(this, ChannelUtil.getPrivacyUrl(), "隐私政策")
    }

    fun onClickUserAgreement(view: View) {
        WebPageFragment.start(this, ChannelUtil.getUserUrl(), "用户协议")
    }
}

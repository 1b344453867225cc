/*
 * Drives the account tab screen, opening a different screen for each user action. Selected actions
 * first record a behavior log through MineViewModel, tagged with TAB. onFragmentCreated exposes
 * this fragment to the binding as page, which lets the layout reach the onClick handlers.
 */
package com.dradavio.movefish.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dradavio.movefish.R
import com.dradavio.movefish.databinding.FragmentMineBinding
import com.dradavio.movefish.module.base.MYBaseMineFragment
import com.dradavio.movefish.module.mine.center.UserInfoFragment
import com.dradavio.movefish.module.mine.help.HelpFragment
import com.dradavio.movefish.module.mine.like.MyLikeVideoListFragment
import com.dradavio.movefish.module.mine.vip.BuyFragment
import com.teldavia.base.ktx.toast
import com.teldavia.lib.SeptenaryLib
import com.teldavia.lib.module.login.WechatLoginActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment: MYBaseMineFragment<FragmentMineBinding, MineViewModel>() {
    companion object {
        /**
         * Every log entry sent from this screen uses this tab key, and the DESCRIPTION values tell
         * which action was taken.
         */
        const val TAB: String = "tab_4"
        const val DESCRIPTION_1 = "点击我的tab"
        const val DESCRIPTION_2 = "点击我的页面会员开通入口"
        const val DESCRIPTION_3 = "点击我的页面我的喜欢"
    }

    override val mViewModel: MineViewModel by viewModel()

    /**
     * Overrides the base-class hook so that its purchase path also logs DESCRIPTION_2, by way of
     * toBuyVip.
     */
    override fun gotoBuyVip() {
        toBuyVip()
    }

    fun toBuyVip() {
        mViewModel.addLog(TAB, DESCRIPTION_2)
        BuyFragment.start(this@MineFragment)
    }

    /**
     * Reaches into the version setting item's included layout and casts its tv_info child to
     * TextView.
     */
    override fun getVersionTextView(): TextView =
        mViewBinding.settingItemVersion.binding.cl.getViewById(R.id.tv_info) as TextView

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        // Setting lifecycleOwner lets the binding observe lifecycle-aware data exposed by
        // viewModel.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel

        // Logs one tab entry each time this fragment's view is created.
        mViewModel.addLog(TAB, DESCRIPTION_1)

    }

    fun onClickMyLike(view: View) {
        // Only logged-in users log DESCRIPTION_3 and reach the like list; anyone else gets a toast
        // and the WeChat login screen, and nothing is logged.
        if (SeptenaryLib.userIsLogin(requireContext())) {
            mViewModel.addLog(TAB, DESCRIPTION_3)
            MyLikeVideoListFragment.start(this@MineFragment)
        } else {
            toast("请先登录~")
            WechatLoginActivity.start(this@MineFragment)
        }
    }

    fun onClickUserInfo(view: View) {
        UserInfoFragment.start(this@MineFragment)
    }

    fun onClickCheckVersion(view: View) {
        toast("当前版本已是最新版本~")
    }

    fun onClickHelp(view: View) {
        HelpFragment.start(this@MineFragment)
    }
}

/*
 * Shows the account management screen, whose layout reaches this fragment and its view model
 * through the data binding variables set on creation. Each of the two actions, logoff and logout,
 * opens a confirm dialog. Its positive button calls SeptenaryLib.clearUserInfo and then asks
 * AccountManageViewModel to refresh the app config. The two handlers run identical steps and
 * differ only in the dialog text. start opens this fragment through IntentStarter.
 */
package com.teldavia.lib.module.mine.account

import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.teldavia.base.arch.BaseVMFragment
import com.teldavia.base.ktx.toast
import com.teldavia.base.util.IntentStarter
import com.teldavia.lib.R
import com.teldavia.lib.SeptenaryLib
import com.teldavia.lib.databinding.BaseDialogCommonConfirmBinding
import com.teldavia.lib.databinding.FragmentBaseAccountManageBinding
import com.teldavia.lib.module.dialog.CommonBindDialog
import com.teldavia.lib.module.dialog.CommonConfirmViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountManageFragment : BaseVMFragment<FragmentBaseAccountManageBinding, AccountManageViewModel>() {

    override val mViewModel by viewModel<AccountManageViewModel>()

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)

        //状态栏颜色适配
        QMUIStatusBarHelper.setStatusBarLightMode(activity)

        // The lifecycle owner lets LiveData-backed bindings in the layout update. Setting page
        // lets layout click expressions call onClickLogoff and onClickLogout.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel

        //设置标题
        mToolBar?.setTitle(getString(R.string.title_account))
        mToolBar?.setBackgroundColor(Color.parseColor("#FFFFFF"))
    }


    //注销界面
    fun onClickLogoff() {

        val dialog = CommonBindDialog<BaseDialogCommonConfirmBinding>()
        dialog.setLayout(R.layout.base_dialog_common_confirm)
        // The callback receives the inflated confirm binding and the dialog. The dialog may be
        // null, so each dismiss uses a safe call.
        dialog.setAction { binding, confirmDialog ->
            binding.viewModel = object : CommonConfirmViewModel("温馨提示", "是否确认注销账号，注销账号后所有的信息将丢失", "取消", "注销") {
                override fun onClickPositive() {
                    dialog toast "注销账号~"
                    SeptenaryLib.clearUserInfo(requireContext())
                    // This runs after clearUserInfo, so the config request is made once the stored
                    // user info has been cleared.
                    mViewModel.getAppConfigInfo()
                    confirmDialog?.dismiss()
                }

                override fun onClickNegative() {
                    confirmDialog?.dismiss()
                }
            }
        }
        dialog.show(this)
    }

    //退出登录
    fun onClickLogout() {

        val dialog = CommonBindDialog<BaseDialogCommonConfirmBinding>()
        dialog.setLayout(R.layout.base_dialog_common_confirm)
        // Same flow as onClickLogoff: clear user info, refresh config, dismiss; only the texts
        // differ.
        dialog.setAction { binding, confirmDialog ->
            binding.viewModel = object : CommonConfirmViewModel("温馨提示", "是否确认退出当前账号？", "取消", "退出") {
                override fun onClickPositive() {
                    dialog toast "退出登录~"
                    SeptenaryLib.clearUserInfo(requireContext())
                    mViewModel.getAppConfigInfo()
                    confirmDialog?.dismiss()
                }

                override fun onClickNegative() {
                    confirmDialog?.dismiss()
                }
            }
        }
        dialog.show(this)
    }


    companion object {

        /**
         * any is passed unchanged to IntentStarter.create, which decides what kind of caller it
         * accepts.
         */
        fun start(any: Any) {

            IntentStarter.create(any)
                    .startFragment(AccountManageFragment::class.java)
        }
    }

}

/*
 * Hosts the feedback form screen. On creation it binds the layout to itself and its view model,
 * registers itself as that view model's result callback, and styles the status bar and toolbar.
 * Submit results come back through the two callbacks: success closes the host activity, and
 * failure logs the error and keeps the form open for another try.
 */
package com.teldavia.lib.module.mine.feedback

import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.teldavia.base.arch.BaseVMFragment
import com.teldavia.base.ktx.toast
import com.teldavia.base.util.IntentStarter
import com.teldavia.lib.R
import com.teldavia.lib.databinding.FragmentBaseFeedbackBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

/**
 * 反馈界面
 */
class FeedbackFragment : BaseVMFragment<FragmentBaseFeedbackBinding, FeedbackViewModel>(),FeedbackViewModel.ViewModelAction {

    override val mViewModel: FeedbackViewModel by viewModel()

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        // This must run before any submit click; until then the view model holds no callback and
        // its results are silently dropped.
        mViewModel.setViewModelAction(this)
        mToolBar?.setTitle(getString(R.string.title_feedback))
        mToolBar?.setBackgroundColor(Color.parseColor("#FFFFFF"))
    }

    companion object {

        fun start(any: Any) {
            IntentStarter.create(any).startFragment(FeedbackFragment::class.java)
        }
    }

    override fun onSubmitSuccess() {
        toast("提交成功，感谢您的反馈~")
        // This finishes the whole host activity, not just this fragment.
        activity?.finish()
    }

    override fun onSubmitError(msg: String?) {
        Timber.e("submit feedback error: $msg")
        toast("提交失败，请重试~")
    }
}

/*
 * Fragment base that pairs a view binding with a view model. initView observes mPageState.
 * onActivityCreated passes the arguments to the view model, builds the state view and sets the
 * host activity's exit animation. onFragmentCreated registers the view model for events when it
 * asks. As in the activity base, ERROR states go to handleErrorPageState, and all others go to
 * mStateView.
 */
package com.teldavia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.teldavia.base.arch.stateview.StateView
import timber.log.Timber

/**
 * 包含ViewModel的Fragment基类，主要是实现ViewBinding的绑定，方便VM对象的绑定
 * [VB]：使用ViewBinding来初始化视图，[VM]：viewModel
 */
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB>() {

    override fun initView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.initView(inflater, container)

        //页面状态
        mViewModel.mPageState.observe(this) {
            dispatchPageState(it)
        }
        return view
    }

    abstract val mViewModel: VM

    /**
     * The arguments and state view are set before super.onActivityCreated, so they are ready for
     * anything that runs from there on.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        //传入页面参数
        mViewModel.onPauseBundle(arguments)
        // 状态布局
        mStateView = getStateViewBuilder().build()

        if (activity is BaseActivity<*>) {
            val activity = activity as BaseActivity<*>
            // Missing arguments or a missing key both give false.
            activity.setFinishWithoutAnim(arguments?.getBoolean("finish_without_anim") ?: false)
        }

        super.onActivityCreated(savedInstanceState)

    }

    /**
     * 创建默认状态布局建造器
     */
    open fun getStateViewBuilder(): StateView.Builder {
        return StateView.Builder(this, onRetryClickListener = getOnRetryClickListener())
    }

    open fun getOnRetryClickListener(): View.OnClickListener {
        return View.OnClickListener { mViewModel.onClickRefresh() }
    }

    lateinit var mStateView: StateView

    /**
     * Subclasses that override this must call super to keep the event registration.
     */
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        //是否需要EventBus
        if (mViewModel.isNeedEventBus()) {
            mViewModel.register()
        }
    }

    /**
     * 页面状态分发
     */
    open fun dispatchPageState(pageState: PageState?) {
        Timber.d("[$pageState]")
        pageState?.let {
            if (pageState.pageStateType == PageStateType.ERROR) {
                handleErrorPageState(pageState)
            } else {
                mStateView.handlePageState(it)

            }
        }
    }

    /**
     * 前置处理错误状态
     */
    open fun handleErrorPageState(pageState: PageState) {
        mViewModel.setStateNormal()
    }
}

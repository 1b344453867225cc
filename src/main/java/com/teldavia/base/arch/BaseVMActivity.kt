/*
 * Activity base that pairs a view binding with a view model. onCreate gives the intent extras to
 * the view model before super.onCreate and registers it for events when it asks. initView builds
 * the state view and then observes mPageState. ERROR states go to handleErrorPageState, which by
 * default resets the view model to normal, and all other states go to the state view.
 */
package com.teldavia.base.arch

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.teldavia.base.arch.stateview.StateView
import timber.log.Timber

/**
 * 包含ViewModel的Activity基类
 * [VB]：使用ViewBinding来初始化视图，[VM]：viewModel
 */
abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // mViewModel is read before super.onCreate, so a subclass must be able to supply it at
        // that point.
        mViewModel.onPauseBundle(intent.extras)
        super.onCreate(savedInstanceState)
        if (mViewModel.isNeedEventBus()) { //是否需要EventBus
            mViewModel.register()
        }
    }


    override fun initView() {
        super.initView()
        // 状态布局
        mStateView = getStateViewBuilder().build()

        //页面状态
        mViewModel.mPageState.observe(this) {
            dispatchPageState(it)
        }
    }

    abstract val mViewModel: VM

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
     * 页面状态分发
     */
    open fun dispatchPageState(pageState: PageState?) {
        Timber.d("dispatchPageState() called with: pageState = [$pageState]")
        // A null state is ignored.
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

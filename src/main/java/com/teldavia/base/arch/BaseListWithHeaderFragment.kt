/*
 * List fragment with a fixed binding that adds an optional header to the collapsing toolbar area
 * and lets pull-to-refresh work only while the app bar is fully expanded.
 */
package com.teldavia.base.arch

import android.os.Bundle
import android.view.View
import com.teldavia.base.arch.list.BaseListFragment
import com.teldavia.base.arch.list.BaseListViewModel
import com.teldavia.base.databinding.FragmentBaseListWithHeaderBinding

/**
 * 带Header的列表，基于[BaseListFragment]
 */
abstract class BaseListWithHeaderFragment<VM : BaseListViewModel<T>, T> :
    BaseListFragment<FragmentBaseListWithHeaderBinding, VM, T>() {

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)

        // A null header adds nothing.
        getHeaderView()?.let {  mViewBinding.toolbarLayout.addView(it) }

        // The offset is 0 when fully expanded and negative while collapsing, so -40 turns refresh
        // off and 0 turns it back on.
        mViewBinding.appBarLayout.addOnOffsetChangedListener { _, i ->
            //添加AppBarLayout监听
            mViewBinding.refreshLayoutView.isEnabled = i >= 0
        }
    }

    abstract fun getHeaderView() : View?

}

/*
 * Shows one category's skin resources in a two-column grid and opens the detail screen when an
 * item is tapped. getInstance puts the category id and live flag into the fragment arguments. The
 * view model is built from those same arguments, so the keys here must match the ones
 * WxskinListViewModel reads. A tap first logs the action, then passes the tapped bean and the live
 * flag on to the detail screen.
 */
package com.dradavio.movefish.module.skin.list

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dradavio.movefish.BR
import com.dradavio.movefish.R
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.databinding.FragmentWxskinListBinding
import com.dradavio.movefish.module.base.MYBaseListFragment
import com.dradavio.movefish.module.skin.detail.WxskinDetailFragment
import com.teldavia.base.arch.list.createPageAdapter
import com.teldavia.base.arch.list.adapter.CommonAdapter

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class WxskinListFragment : MYBaseListFragment<FragmentWxskinListBinding, WxskinListViewModel, VideoBean>() {

    companion object {

        const val TAB = "tab_3"
        const val DESCRIPTION_1 = "点击微信皮肤资源进入详情页"

        /**
         * Creates the fragment through the manager's fragment factory, so a custom factory can
         * supply the instance, and sets its arguments before returning it.
         */
        fun getInstance(
            fragmentManager: FragmentManager,
            id: String,
            isLive: Boolean
        ): Fragment {
            return fragmentManager.fragmentFactory.instantiate(
                WxskinListFragment::class.java.classLoader,
                WxskinListFragment::class.java.name
            ).apply {
                arguments = Bundle().apply {
                    putString("intent_resources_category_id", id)
                    putBoolean("intent_wxskin_islive", isLive)
                }
            }
        }
    }

    /**
     * Hands the arguments set in getInstance to the view model as its Bundle parameter.
     */
    override val mViewModel: WxskinListViewModel by viewModel { parametersOf(arguments) }

    override val mAdapter: CommonAdapter<VideoBean> = createPageAdapter<VideoBean>(
        BR.viewModel,
        R.layout.item_wxskin,
        BR.wx
    )

    override fun getLayoutManager(): RecyclerView.LayoutManager? = GridLayoutManager(requireContext(), 2)
    override fun onItemClick(view: View, t: VideoBean, position: Int) {
        mViewModel.addLog(TAB, DESCRIPTION_1)
        // The live flag comes from the view model, which read it from this fragment's arguments.
        val bundle = Bundle().apply {
            putParcelable("intent_wxskin_video_bean", t)
            putBoolean("intent_wxskin_islive", mViewModel.mIsLiveResource)
        }
        WxskinDetailFragment.start(this, bundle)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.apply {
            page = this@WxskinListFragment
            viewModel = mViewModel
            lifecycleOwner = this@WxskinListFragment
        }
        // Loading starts only after the binding has its view model and lifecycle owner.
        mViewModel.onFetchData()
    }
}

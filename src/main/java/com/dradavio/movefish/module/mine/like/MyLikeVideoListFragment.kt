/*
 * Lists the videos the user has liked in a two-column grid. It binds itself and
 * MyLikeVideoListViewModel to the layout, triggers the first load, and opens a video's detail
 * screen when an item is tapped. The list handling lives in MYBaseListFragment, which this class
 * supplies with an adapter, a layout manager and a state view that uses its own empty layout.
 */
package com.dradavio.movefish.module.mine.like

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradavio.movefish.BR
import com.dradavio.movefish.R
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.databinding.FragmentMyLikeVideoBinding
import com.dradavio.movefish.module.base.MYBaseListFragment
import com.dradavio.movefish.module.home.center.detail.UserVideoDetailFragment
import com.teldavia.base.arch.list.createPageAdapter
import com.teldavia.base.arch.list.adapter.CommonAdapter
import com.teldavia.base.arch.stateview.StateView
import com.teldavia.base.util.IntentStarter
import org.koin.android.viewmodel.ext.android.viewModel

class MyLikeVideoListFragment : MYBaseListFragment<FragmentMyLikeVideoBinding, MyLikeVideoListViewModel, VideoBean>() {
    companion object {
        fun start(any: Any) {
            IntentStarter
                    .create(any)
                    .startFragment(MyLikeVideoListFragment::class.java)
        }
    }

    override val mViewModel: MyLikeVideoListViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
        mViewBinding.headerLayout.setOnLeftImageViewClickListener {
            activity?.finish()
        }
        // The first fetch is requested only after the bindings are set, so the layout already
        // holds the view model when data arrives.
        mViewModel.onFetchData()
    }

    /**
     * Passes the binding variable ids for the view model and the click listener that
     * item_my_like_video uses.
     */
    override val mAdapter: CommonAdapter<VideoBean> = createPageAdapter(BR.viewModel, R.layout.item_my_like_video, BR.onItemClickListener)

    override fun onItemClick(view: View, t: VideoBean, position: Int) {
        val bundle = Bundle()
        // The tapped VideoBean is stored as a Parcelable under this key string, so the detail
        // screen has to read the same key to get it.
        bundle.putParcelable("intent_wxskin_video_bean", t)
        UserVideoDetailFragment.start(this, bundle)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(requireContext(), 2)

    override fun getStateViewBuilder(): StateView.Builder {
        val builder = super.getStateViewBuilder()
        builder.setLayoutEmptyId(R.layout.layout_empty)
        return builder
    }
}

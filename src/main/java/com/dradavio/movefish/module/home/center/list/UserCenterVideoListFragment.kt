/*
 * Shows one user's videos as a two-column paged grid and opens a detail screen when a video is
 * tapped. getInstance creates the fragment through the FragmentManager's fragmentFactory and
 * stores the optional user id in its arguments. Koin hands those arguments to
 * UserCenterVideoListViewModel, which reads the id back under the same key. onActivityCreated
 * connects the binding to the page and the view model before it asks for the first page, and taps
 * on items arrive in onItemClick.
 */
package com.dradavio.movefish.module.home.center.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradavio.movefish.BR
import com.dradavio.movefish.R
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.databinding.FragmentUsercenterVideoListBinding
import com.dradavio.movefish.module.base.MYBaseListFragment
import com.dradavio.movefish.module.home.center.detail.UserVideoDetailFragment
import com.teldavia.base.arch.list.adapter.CommonAdapter
import com.teldavia.base.arch.list.createPageAdapter
import com.teldavia.base.arch.stateview.StateView
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UserCenterVideoListFragment :
    MYBaseListFragment<FragmentUsercenterVideoListBinding, UserCenterVideoListViewModel, VideoBean>() {

    companion object {
        /**
         * When userId is null, no key is written, so the view model falls back to its default of 0
         * and returns an empty list without calling the network.
         */
        fun getInstance(
            fragmentManager: FragmentManager,
            userId: Int? = null
        ): Fragment {
            val fragment = fragmentManager.fragmentFactory.instantiate(
                UserCenterVideoListFragment::class.java.classLoader!!, UserCenterVideoListFragment::class.java.name
            )
            val bundle = Bundle()
            userId?.let {
                bundle.putInt("intent_user_id", it)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * parametersOf(arguments) passes the fragment's argument bundle to the view model's
     * constructor, so the key written in getInstance and the key read there must match.
     */
    override val mViewModel: UserCenterVideoListViewModel by viewModel { parametersOf(arguments) }

    override val mAdapter = createPageAdapter<VideoBean>(BR.viewModel, R.layout.item_usercenter_video, BR.onItemClickListener)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The page, the view model and the lifecycle owner are all set on the binding before
        // onFetchData runs, so bound LiveData can update the layout from the first load on.
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
        mViewModel.onFetchData()
    }

    override fun onItemClick(view: View, t: VideoBean, position: Int) {
        val bundle = Bundle()
        // The tapped VideoBean travels to UserVideoDetailFragment as a Parcelable under
        // "intent_wxskin_video_bean".
        bundle.putParcelable("intent_wxskin_video_bean", t)
        UserVideoDetailFragment.start(this, bundle)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // With 2 columns and a page size of 12, each loaded page adds six rows.
        return GridLayoutManager(requireContext(), 2)
    }


    override fun getStateViewBuilder(): StateView.Builder {
        // Keeps the base builder's settings and only swaps in R.layout.layout_empty as the
        // empty-state layout.
        return super.getStateViewBuilder().apply { setLayoutEmptyId(R.layout.layout_empty) }
    }
}

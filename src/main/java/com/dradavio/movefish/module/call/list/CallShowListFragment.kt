/*
 * Shows one category's call-show videos as a paged two-column grid. It logs browsing and clicks
 * through its view model. getInstance stores the category id in the fragment arguments, and Koin
 * hands those arguments to CallShowListViewModel. Once the activity exists, the binding gets this
 * fragment, the view model and the lifecycle owner, and the first page is fetched. Tapping an item
 * opens CallShowDetailFragment. Each time scrolling comes to rest, a log entry is sent and an
 * interstitial ad is requested.
 */
package com.dradavio.movefish.module.call.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradavio.movefish.BR
import com.dradavio.movefish.R
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.databinding.FragmentCallshowListBinding
import com.dradavio.movefish.module.base.MYBaseListFragment
import com.dradavio.movefish.module.call.detail.CallShowDetailFragment
import com.teldavia.base.arch.list.OnScrollRecyclerViewListener
import com.teldavia.base.arch.list.adapter.CommonAdapter
import com.teldavia.base.arch.list.createPageAdapter
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * 来电秀列表
 */
class CallShowListFragment : MYBaseListFragment<FragmentCallshowListBinding, CallShowListViewModel, VideoBean>(),OnScrollRecyclerViewListener {

    /**
     * The whole arguments Bundle becomes the view model's bundle parameter, which reads the
     * category id that getInstance put there.
     */
    override val mViewModel: CallShowListViewModel by viewModel {
        parametersOf(arguments)
    }
    override val mAdapter: CommonAdapter<VideoBean> = createPageAdapter(
        BR.viewModel,
        R.layout.item_callshow,
        BR.onItemClickListener
    )

    /**
     * A new two-column grid is built each time this is called.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(requireContext(), 2)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
        // The first fetch runs only after the binding has its page, view model and lifecycle
        // owner.
        mViewModel.onFetchData()
        setOnScrollRecyclerViewListener(this)
    }

    override fun onItemClick(view: View, item: VideoBean, position: Int) {
        // Items without an id are ignored, with no log sent and no navigation.
        if (item.id == null) return
        mViewModel.addLog(TAB, DESCRIPTION_2)
        val bundle = Bundle()
        bundle.putInt("intent_callshow_detail_position", position)
        bundle.putString("intent_callshow_detail_category_id", mViewModel.mVideoCategoryId)
        // The position, category id and last requested page number let the detail screen continue
        // from the same list.
        bundle.putInt("intent_callshow_page_index", mViewModel.pageIndex)
        CallShowDetailFragment.start(this, bundle)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Scrolling back to idle triggers the work, so each time a fling or drag settles, one log
        // entry is sent and one ad request is made, whose callback does nothing.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            mViewModel.addLog(TAB, DESCRIPTION_1)
            showInterstitialAd("inters_ad_wallpaper_grid_scroll") {}
        }
    }

    companion object {
        const val TAB = "tab_5"

        const val DESCRIPTION_1 = "滑动来电秀浏览"
        const val DESCRIPTION_2 = "点击来电秀资源进入详情页"

        fun getInstance(fragmentManager: FragmentManager, id: String): Fragment {
            // Built through the manager's fragment factory and not a constructor; the category id
            // goes under the key the view model reads.
            return fragmentManager.fragmentFactory.instantiate(CallShowListFragment::class.java.classLoader, CallShowListFragment::class.java.name).apply {
                Bundle().also {
                    it.putString("intent_resources_category_id", id)
                    arguments = it
                }
            }
        }
    }
}

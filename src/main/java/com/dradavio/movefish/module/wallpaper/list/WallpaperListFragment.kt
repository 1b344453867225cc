/*
 * Shows a two-column grid of wallpaper videos, with a horizontal category strip above it in live
 * mode. On creation the fragment binds itself and its view model to the layout and registers
 * itself as the view model's action callback. It then either loads categories first or fetches the
 * grid directly. loadCategorySuccess builds the strip, and tapping a category stores its id and
 * refetches. Tapping a grid item opens the detail fragment with the current mode, position,
 * category id and page index.
 */
package com.dradavio.movefish.module.wallpaper.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradavio.movefish.BR
import com.dradavio.movefish.R
import com.dradavio.movefish.common.ListHelper
import com.dradavio.movefish.data.bean.CategorysBean
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.databinding.FragmentWallpaperListBinding
import com.dradavio.movefish.module.base.MYBaseListFragment
import com.dradavio.movefish.module.wallpaper.detail.WallpaperDetailFragment
import com.teldavia.base.arch.list.OnScrollRecyclerViewListener
import com.teldavia.base.arch.list.adapter.CommonAdapter
import com.teldavia.base.arch.list.adapter.OnItemClickListener
import com.teldavia.base.arch.list.createPageAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class WallpaperListFragment :
    MYBaseListFragment<FragmentWallpaperListBinding, WallpaperListViewModel, VideoBean>(),
    WallpaperListViewModel.ViewModelAction,
    OnScrollRecyclerViewListener {

    /**
     * Koin builds the view model with this fragment's arguments, so the bundle set in getInstance
     * reaches it.
     */
    override val mViewModel: WallpaperListViewModel by viewModel { parametersOf(arguments) }
    override val mAdapter =
        createPageAdapter<VideoBean>(BR.viewModel, R.layout.item_wallpaper, BR.onItemClickListener)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
        mViewModel.setViewModelAction(this)
        // Only an explicit true takes the live path: the category list loads first, and the strip
        // appears after loadCategorySuccess. False or null fetches the grid at once.
        if (mViewModel.oBundleIsLive.value == true) {
            mViewModel.loadCategoryData()

        } else {
            mViewModel.onFetchData()
        }
        // Without this registration, scroll events never reach onScrollStateChanged, so nothing is
        // logged and no ad is shown.
        setOnScrollRecyclerViewListener(this)
    }


    /**
     * This builds a new two-column GridLayoutManager on every read.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager =
        GridLayoutManager(requireContext(), 2)

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Reacting only to the idle state means one log and ad attempt each time scrolling
        // settles, not one per frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            mViewModel.addLog(TAB, DESCRIPTION_2)

            showInterstitialAd("inters_ad_wallpaper_grid_scroll") {
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        //no-op
    }

    /**
     * The strip lists mVideoCategoryData and sits apart from the paged grid adapter.
     */
    private fun initCategoryRecyclerView() {
        mViewBinding.categoryRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val categoryAdapter = object : CommonAdapter<CategorysBean>(
            ListHelper.getSimpleItemCallback(),
            BR.viewModel,
            onItemClickListener = object : OnItemClickListener<CategorysBean> {
                override fun onItemClick(view: View, t: CategorysBean, position: Int) {
                    // The tap is logged before the duplicate check, so re-tapping the current
                    // category still logs but does not refetch.
                    mViewModel.addLog(TAB, DESCRIPTION_1)
                    if (mViewModel.mBundleCategoryId == t.id) {
                        return
                    }
                    // Exactly one item ends up selected. For example, tapping position 2 of four
                    // sets index 2 to true and the rest to false. postValue delivers these values
                    // later on the main thread, not immediately.
                    mViewModel.mVideoCategoryData.forEachIndexed { index, categoryListBean ->
                        if (index == position) {
                            categoryListBean.selected.postValue(true)
                        } else {
                            categoryListBean.selected.postValue(false)
                        }
                    }
                    // The new id is stored before onFetchData is called, and it is also the value
                    // sent to the detail screen.
                    mViewModel.mBundleCategoryId = t.id
                    (mViewBinding.categoryRecyclerView.adapter as CommonAdapter<*>).notifyDataSetChanged()
                    mViewModel.onFetchData()

                }
            }
        ) {
            override fun getLayoutId(viewType: Int): Int = R.layout.item_wallpaper_category
        }
        categoryAdapter.submitList(mViewModel.mVideoCategoryData)
        mViewBinding.categoryRecyclerView.adapter = categoryAdapter
    }

    override fun onItemClick(view: View, t: VideoBean, position: Int) {
        mViewModel.addLog(TAB, DESCRIPTION_3)
        val bundle = Bundle()
        // Comparing with true turns a null live flag into false.
        bundle.putBoolean("intent_wallpaper_islive", mViewModel.oBundleIsLive.value == true)
        bundle.putInt("intent_wallpaper_position", position)
        bundle.putString("intent_wallpaper_category_id", mViewModel.mBundleCategoryId)
        bundle.putInt("intent_wallpaper_page_index", mViewModel.pageIndex)
        WallpaperDetailFragment.start(this, bundle)
    }

    /**
     * Category failure leaves the strip unbuilt, because loadCategoryFailure does nothing.
     */
    override fun loadCategorySuccess() {
        initCategoryRecyclerView()
    }

    override fun loadCategoryFailure() {
        //no-op
    }


    companion object {
        /**
         * These are the tab and description labels passed to addLog for the three logged user
         * actions.
         */
        const val TAB = "tab_2"
        const val DESCRIPTION_1 = "点击动态壁纸页二级tab切换"
        const val DESCRIPTION_2 = "滑动动态壁纸页浏览"
        const val DESCRIPTION_3 = "点击动态壁纸页资源进入详情页"
        /**
         * The fragment is created through the manager's fragmentFactory rather than a constructor.
         * Its arguments carry the category id and live flag that the view model receives.
         */
        fun getInstance(fragmentManager: FragmentManager, id: String, isLive: Boolean): Fragment {
            return fragmentManager.fragmentFactory.instantiate(
                WallpaperListFragment::class.java.classLoader!!,
                WallpaperListFragment::class.java.name
            )
                .apply {
                    arguments = Bundle().apply {
                        putString("intent_resources_category_id", id)
                        putBoolean("intent_wallpaper_islive", isLive)
                    }
                }
        }

    }

}

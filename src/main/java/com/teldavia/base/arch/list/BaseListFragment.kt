/*
 * Runs a list screen by tying a RecyclerView and an optional SwipeRefreshLayout, both found in the
 * inflated layout, to a BaseListViewModel. Each list the model emits is copied and submitted to
 * mAdapter, and its page states are routed to the refresh indicator, the adapter's load-more state
 * or the base class's state handling. User actions flow back the other way: a pull calls
 * onRefresh, an idle scroll near either end calls onLoadMore or onLoadPre, and a retry calls
 * onLoadMore. isEnableRefresh and getLayoutManager are read once in onFragmentCreated, so
 * overrides must return their final values by then.
 */
package com.teldavia.base.arch.list

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.teldavia.base.R
import com.teldavia.base.arch.BaseVMFragment
import com.teldavia.base.arch.LoadType
import com.teldavia.base.arch.PageState
import com.teldavia.base.arch.PageStateType
import com.teldavia.base.arch.list.adapter.CommonAdapter
import com.teldavia.base.arch.list.adapter.OnItemClickListener
import com.teldavia.base.arch.list.adapter.OnItemLongClickListener
import com.teldavia.base.arch.list.loadmore.LoadMoreState
import com.teldavia.base.arch.list.loadmore.LoadMoreType
import com.teldavia.base.arch.list.loadmore.OnRetryClickListener

/**
 * 列表页基类
 */
abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseVMFragment<VB, VM>(),
    OnItemClickListener<T>, OnItemLongClickListener<T> {
    /**
     * Found by R.id.recyclerView in onFragmentCreated, so the layout must contain that id before
     * any other member touches this view.
     */
    protected lateinit var mRecyclerView: RecyclerView
    /**
     * Nullable because a layout without R.id.refreshLayoutView is allowed; every use is null-safe,
     * so refresh handling then does nothing.
     */
    protected var mRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Only one listener is held; setting another replaces it, and it receives every scroll event
     * after the built-in load checks run.
     */
    private var mOnScrollRecyclerViewListener: OnScrollRecyclerViewListener? = null
    /**
     * Overwritten on every submit while isForceKeepScrollState is true, and read back when that
     * submit's commit callback runs.
     */
    private var mRecyclerViewState: Parcelable? = null

    abstract val mAdapter: CommonAdapter<T>

    open fun isEnableRefresh(): Boolean {
        return true
    }

    /**
     * 强制保持滚动状态
     */
    open fun isForceKeepScrollState() = false

    /**
     * Calls the view model directly, so a retry loads the next page without the scroll-position
     * checks used in onFragmentCreated.
     */
    open val retryClickListener: OnRetryClickListener by lazy {
        object : OnRetryClickListener {
            override fun onRetry() {
                mViewModel.onLoadMore()
            }

        }
    }

    /**
     * 返回提前多少条加载更多
     * 默认0（滑到最后一条item时加载更多）
     */
    protected open fun getLoadMoreAdvanceCount(): Int = 0

    /**
     * areContentsTheSame is false unless both items implement JudgeItemContentAreSame, so plain
     * items are always treated as changed. areItemsTheSame falls back to equals.
     */
    open val diffCallback: ItemCallbackWithData<T> =
        object : ItemCallbackWithData<T>() {

            override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
                if (oldItem is JudgeItemContentAreSame && newItem is JudgeItemContentAreSame) {
                    return oldItem.key == newItem.key
                }
                return false
            }

            override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
                if (oldItem is JudgeItemContentAreSame && newItem is JudgeItemContentAreSame) {
                    return oldItem.key == newItem.key
                }
                return oldItem == newItem
            }

            override fun onCurrentListChanged(
                previousList: List<T>,
                currentList: List<T>
            ) {
                super.onCurrentListChanged(previousList, currentList)
                // Forwards every list swap to the view model after the default handling, so it
                // sees both the previous and the new list.
                mViewModel.onCurrentListChanged(previousList, currentList)
            }

        }

    /**
     * Any position at or past the data size takes a full row. With spanCount 3, 10 data items and
     * 11 adapter items, positions 0 to 9 take one span each and position 10, the load-more row,
     * takes all 3.
     */
    open fun setGridSpanSizeLookup(gridLayoutManager: GridLayoutManager){
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when {
                    (position >= mViewModel.dataList.size) -> { //加载更多
                        gridLayoutManager.spanCount
                    }

                    else -> 1
                }
            }

        }
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        // The layout's root is searched by id instead of through typed binding fields, so any
        // binding type works if it holds these ids.
        mRecyclerView =  mViewBinding.root.findViewById(R.id.recyclerView)
        mRefreshLayout = mViewBinding.root.findViewById(R.id.refreshLayoutView)
        mRecyclerView.run {
            this@BaseListFragment.getLayoutManager().let {
                // The span lookup is set before the manager is attached, so the load-more row is
                // full width from the first layout pass.
                if (it is GridLayoutManager) {
                    setGridSpanSizeLookup(it)
                }
                layoutManager = it
                adapter = mAdapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    private var dy = 0
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        val loadMoreType = getLoadMoreType()
                        // Load checks run only when a scroll comes to rest and the model allows
                        // paging. GridLayoutManager extends LinearLayoutManager, so grids pass the
                        // type check below as well.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && mViewModel.canLoadMoreOrPre()) {
                            var firstVisibleItem: Int
                            var lastVisibleItem: Int
                            val layoutManager = recyclerView.layoutManager
                            if (layoutManager is LinearLayoutManager) {
                                //获取最后一个可见的ItemPosition
                                when (loadMoreType) {
                                    LoadMoreType.MORE -> {
                                        lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                                        // With 20 items and an advance count of 3, itemPosition is
                                        // 16, so loading starts once position 16 or later is
                                        // visible.
                                        val itemPosition =
                                            recyclerView.adapter?.itemCount!! - 1 - getLoadMoreAdvanceCount()
                                        if (lastVisibleItem >= itemPosition) {
                                            onLoadMore()
                                        }
                                    }

                                    LoadMoreType.PRE -> {
                                        firstVisibleItem =
                                            layoutManager.findFirstVisibleItemPosition()
                                        // Loading earlier pages needs the very first item to be
                                        // visible; any other offset does nothing.
                                        if (firstVisibleItem == 0) {
                                            onLoadPre()
                                        }
                                    }

                                    else -> {}
                                }
                            }
                        }
                        // The external listener is called whether or not a load was started.
                        mOnScrollRecyclerViewListener?.onScrollStateChanged(
                            recyclerView,
                            newState
                        )
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        this.dy = dy
                        mOnScrollRecyclerViewListener?.onScrolled(
                            recyclerView,
                            dx,
                            dy
                        )
                    }

                })
            }
        }
        // 初始化刷新控件
        mRefreshLayout?.isEnabled = isEnableRefresh()
        if (mRefreshLayout?.isEnabled == true) {
            mRefreshLayout?.setOnRefreshListener {
                // A pull during another load does not start a second request; the spinner the
                // gesture turned on is turned off again.
                if (!mViewModel.isLoading()) {
                    mViewModel.onRefresh()
                } else {
                    mRefreshLayout?.isRefreshing = false
                }
            }
        }

        // The fragment is the lifecycle owner, and each emission is copied, so the adapter gets a
        // new list instance rather than the one the model holds.
        mViewModel.getLiveDataList().observe(this) {
            submitList(it.toMutableList())
        }

        mViewModel.getMRefresh().observe(this) {
            // Null emissions are ignored, which leaves the indicator as it was.
            it?.let {
                mRefreshLayout?.isRefreshing = it
            }
        }
    }

    private fun onLoadPre() {
        mViewModel.onLoadPre()
    }

    private fun onLoadMore() {
        mViewModel.onLoadMore()
    }

    /**
     * Read on every scroll-state change, so an override may switch direction while the fragment is
     * running.
     */
    open fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.MORE
    }

    open fun getLayoutManager(): RecyclerView.LayoutManager? {
        return LinearLayoutManager(requireContext())
    }

    /**
     * When scroll state is kept, the layout manager's position is saved before the diff and
     * restored in the commit callback, so inserts above the viewport do not move what the user
     * sees.
     */
    fun submitList(it: MutableList<T>?) {
        if (isForceKeepScrollState()) {
            mRecyclerViewState = mRecyclerView.layoutManager?.onSaveInstanceState()
            mAdapter.submitList(
                it
            ) {
                mRecyclerViewState?.let { state ->
                    mRecyclerView.layoutManager?.onRestoreInstanceState(state)//恢复
                }
            }
        } else {
            mAdapter.submitList(it)
        }
    }

    /**
     * 重写此方法表示该函数需要对正常状态时作特殊处理(不渲染默认的viewState)
     */
    override fun dispatchPageState(pageState: PageState?) {
        // A null state falls to the last branch and is ignored. Only FETCH states always reach the
        // base class. REFRESH, MORE and PRE mostly update the refresh indicator, the load-more
        // state or the first row instead.
        when (pageState?.pageStateType) {
            PageStateType.LOADING -> {
                when (pageState.loadType) {
                    LoadType.FETCH -> {
                        // A fetch drops a running refresh's answer, so it ends the refresh indicator.
                        mRefreshLayout?.isRefreshing = false
                        super.dispatchPageState(pageState)
                    }

                    LoadType.REFRESH -> {
                        mRefreshLayout?.isRefreshing = true
                    }

                    LoadType.MORE -> {
                        mAdapter.changeLoadMoreState(LoadMoreState.STATE_LOADING)
                    }

                    LoadType.PRE -> {
                        handlePreState(pageState)
                    }

                    else -> {}
                }
            }

            PageStateType.ERROR -> {
                when (pageState.loadType) {
                    LoadType.FETCH -> {
                        super.dispatchPageState(pageState)
                    }

                    // A failed refresh only stops the spinner; the list already shown stays and no
                    // error page is displayed.
                    LoadType.REFRESH -> {
                        mRefreshLayout?.isRefreshing = false
                    }

                    LoadType.MORE -> {
                        mAdapter.changeLoadMoreState(LoadMoreState.STATE_ERROR)
                    }

                    LoadType.PRE -> {
                        handlePreState(pageState)
                    }

                    else -> {}
                }
            }

            PageStateType.EMPTY -> {
                when (pageState.loadType) {
                    LoadType.FETCH -> {
                        super.dispatchPageState(pageState)
                    }

                    LoadType.REFRESH -> {
                        super.dispatchPageState(pageState)
                        mRefreshLayout?.isRefreshing = false
                    }

                    LoadType.MORE -> {
                        // An empty next page is reported as the end of the data, not as an empty
                        // screen.
                        mAdapter.changeLoadMoreState(LoadMoreState.STATE_END)
                    }

                    LoadType.PRE -> {
                        handlePreState(pageState)
                    }

                    else -> {}
                }
            }

            PageStateType.NORMAL -> {
                when (pageState.loadType) {
                    LoadType.FETCH -> {
                        super.dispatchPageState(pageState)
                    }

                    LoadType.REFRESH -> {
                        super.dispatchPageState(pageState)
                        mRefreshLayout?.isRefreshing = false
                        // A completed refresh clears any earlier end or error state, so loading
                        // more can start again.
                        mAdapter.changeLoadMoreState(LoadMoreState.STATE_NONE)
                    }

                    LoadType.MORE -> {
                        super.dispatchPageState(pageState)
                        mAdapter.changeLoadMoreState(LoadMoreState.STATE_FINISHED)
                    }

                    LoadType.PRE -> {
                        handlePreState(pageState)
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }

    /**
     * Loading states are ignored; ERROR, EMPTY and NORMAL each rebind position 0, where the row
     * for earlier pages sits while loading upward.
     */
    fun handlePreState(pageState: PageState) {
        when (pageState.pageStateType) {
            PageStateType.ERROR -> {
                mAdapter.notifyItemChanged(0)
            }

            PageStateType.EMPTY -> {
                mAdapter.notifyItemChanged(0)
            }

            PageStateType.NORMAL -> {
                mAdapter.notifyItemChanged(0)
            }

            else -> {}
        }
    }

    /**
     * The state goes straight to mStateView rather than through the base class's handling.
     */
    override fun handleErrorPageState(pageState: PageState) {
        mStateView.handlePageState(pageState)
    }

    fun setOnScrollRecyclerViewListener(onScrollRecyclerViewListener: OnScrollRecyclerViewListener) {
        mOnScrollRecyclerViewListener = onScrollRecyclerViewListener
    }

    /**
     * Returns false, so by default a long click is not reported as handled.
     */
    override fun onItemLongClick(view: View, item: T, position: Int): Boolean {
        return false
    }
}

/*
 * Turns an Activity into a RecyclerView list screen driven by a BaseListViewModel. In
 * onActivityCreated it binds the recycler and optional swipe-refresh views, then observes the view
 * model's list LiveData and passes each new list through submitList to the adapter, whose diff
 * callback reports list changes back to the view model. Scrolling to an end while idle and pulling
 * to refresh call into the view model, whose PageState values dispatchPageState maps onto the
 * refresh spinner, the adapter's load-more footer, item 0 or the base page view. Subclasses supply
 * the adapter and may override layout manager, load direction, prefetch distance, scroll keeping
 * and refresh switch.
 */
package com.teldavia.base.arch.list

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.teldavia.base.R
import com.teldavia.base.arch.BaseVMActivity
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
 * Being abstract, it leaves onItemClick to subclasses, while onItemLongClick defaults to returning
 * false so long presses are not consumed.
 */
abstract class BaseListActivity<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseVMActivity<VB, VM>(), OnItemClickListener<T>, OnItemLongClickListener<T> {

    protected lateinit var mRecyclerView: RecyclerView

    /**
     * Null when the layout has no view with id refreshLayoutView; every use goes through a safe
     * call.
     */
    protected var mRefreshLayout: SwipeRefreshLayout? = null//下拉刷新

    /**
     * Read in onActivityCreated, so a subclass must have it ready by then; it receives every list
     * through submitList.
     */
    abstract val mAdapter: CommonAdapter<T>

    open fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    /**
     * Items implementing JudgeItemContentAreSame are matched by key in both checks, so two items
     * with equal keys count as unchanged; other items are matched by equals, but their contents
     * are always reported as changed, so the adapter rebinds them on every diff.
     */
    open val diffCallback: ItemCallbackWithData<T> = object : ItemCallbackWithData<T>() {
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
            return if (oldItem is JudgeItemContentAreSame && newItem is JudgeItemContentAreSame) {
                oldItem.key == newItem.key
            } else {
                oldItem == newItem
            }
        }

        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
            if (oldItem is JudgeItemContentAreSame && newItem is JudgeItemContentAreSame) {
                return oldItem.key == newItem.key
            }
            return false
        }

        override fun onCurrentListChanged(previousList: List<T>, currentList: List<T>) {
            super.onCurrentListChanged(previousList, currentList)
            // Passes the old and new lists to the view model each time this callback reports a
            // list change.
            mViewModel.onCurrentListChanged(previousList, currentList)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        // Both views are found by fixed ids in the bound root, so every layout used here needs
        // R.id.recyclerView; the refresh layout is optional.
        mRecyclerView = mViewBinding.root.findViewById(R.id.recyclerView)
        mRefreshLayout = mViewBinding.root.findViewById(R.id.refreshLayoutView)
        mRecyclerView.layoutManager = getLayoutManager()
        mRecyclerView.adapter = mAdapter

        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var dy: Int = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val loadMoreType = getLoadMoreType()
                // Paging checks run only once scrolling stops and only for a LinearLayoutManager
                // or a subclass of it, so other layout managers never trigger loads.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mViewModel.canLoadMoreOrPre()) {
                        val layoutManager = recyclerView.layoutManager
                        if (layoutManager is LinearLayoutManager) {
                            //判断是否上划
                            when (loadMoreType) {
                                LoadMoreType.MORE -> {
                                    val lastPosition = layoutManager.findLastVisibleItemPosition()
                                    val itemCount = recyclerView.adapter?.itemCount!!
                                    val advanceCount = getLoadMoreAdvanceCount()
                                    // With 20 items and an advance count of 3, loading starts once
                                    // item 16 or later is visible; with the default 0 it waits for
                                    // the last item.
                                    if (lastPosition >= itemCount - 1 - advanceCount) {
                                        onLoadMore()
                                    }
                                }
                                LoadMoreType.PRE -> {
                                    val firstPosition = layoutManager.findFirstVisibleItemPosition()
                                    // PRE loading starts only when the very first item is visible.
                                    if (firstPosition == 0) {
                                        onLoadPre()
                                    }
                                }
                                else -> {

                                }
                            }
                        }
                    }
                }
                // The external listener hears every state change, whether or not a load was
                // started.
                mOnScrollRecyclerViewListener?.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                this.dy = dy
                mOnScrollRecyclerViewListener?.onScrolled(recyclerView, dx, dy)
            }
        })
        if (mRefreshLayout != null) {
            mRefreshLayout?.setOnRefreshListener {
                // When the view model cannot load or refresh is disabled, the spinner the pull
                // gesture started is cleared at once so it does not keep spinning.
                if (mViewModel.canLoadMoreOrPre() && isEnableRefresh()) {
                    mViewModel.onRefresh()
                } else {
                    mRefreshLayout?.isRefreshing = false
                }
            }
        }
        mViewModel.getLiveDataList().observe(this) {
            // A copy is handed over, so the adapter holds its own list instance rather than the
            // one the LiveData emitted.
            submitList(it.toMutableList())
        }
    }

    /**
     * Number of items before the end at which MORE loading starts; see the scroll listener.
     */
    protected open fun getLoadMoreAdvanceCount(): Int {
        return 0
    }

    private var mOnScrollRecyclerViewListener: OnScrollRecyclerViewListener? = null

    /**
     * Only one listener is kept; setting a new one replaces the previous.
     */
    fun setOnScrollRecyclerViewListener(onScrollRecyclerViewListener: OnScrollRecyclerViewListener) {
        this.mOnScrollRecyclerViewListener = onScrollRecyclerViewListener
    }

    private fun onLoadPre() {
        mViewModel.onLoadPre()
    }

    private fun onLoadMore() {
        mViewModel.onLoadMore()
    }

    private var mRecyclerViewState: Parcelable? = null

    fun submitList(it: MutableList<T>) {
        // The layout manager's state is saved before submitting and restored in the commit
        // callback, after the new list is applied, so the list keeps the scroll position it had
        // before the update.
        if (isForceKeepScrollState()) {
            //记录状态数据
            mRecyclerViewState = mRecyclerView.layoutManager?.onSaveInstanceState()
            //恢复状态数据
            mAdapter.submitList(it) {
                mRecyclerViewState?.let { state ->
                    mRecyclerView.layoutManager?.onRestoreInstanceState(state)
                }
            }
        } else {
            mAdapter.submitList(it)
        }
    }

    /**
     * Chooses which end of the list triggers paging; any value other than MORE or PRE means
     * scrolling never starts a load.
     */
    open fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.MORE
    }

    /**
     * A null state is ignored. FETCH goes to the base page view, MORE drives the footer, PRE
     * refreshes item 0, and REFRESH shows the spinner while loading and otherwise only clears it
     * unless it ends EMPTY or NORMAL.
     */
    override fun dispatchPageState(pageState: PageState?) {
        pageState ?: return
        when (pageState.pageStateType) {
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
                }
            }
            PageStateType.ERROR -> {
                when (pageState.loadType) {
                    LoadType.FETCH -> {
                        super.dispatchPageState(pageState)
                    }
                    LoadType.REFRESH -> {
                        mRefreshLayout?.isRefreshing = false
                    }
                    LoadType.MORE -> {
                        mAdapter.changeLoadMoreState(LoadMoreState.STATE_ERROR)
                    }
                    LoadType.PRE -> {
                        handlePreState(pageState)
                    }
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
                        mAdapter.changeLoadMoreState(LoadMoreState.STATE_END)
                    }
                    LoadType.PRE -> {
                        handlePreState(pageState)
                    }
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
                        // A successful refresh resets the footer to STATE_NONE, clearing a
                        // STATE_END or STATE_ERROR footer left by earlier MORE loads.
                        mAdapter.changeLoadMoreState(LoadMoreState.STATE_NONE)
                    }
                    LoadType.MORE -> {
                        super.dispatchPageState(pageState)
                        // A successful MORE load also reaches the base page view before the footer
                        // is set to STATE_FINISHED.
                        mAdapter.changeLoadMoreState(LoadMoreState.STATE_FINISHED)
                    }
                    LoadType.PRE -> {
                        handlePreState(pageState)
                    }
                }
            }
        }
    }

    /**
     * Item 0 is rebound for NORMAL, EMPTY and ERROR so the adapter redraws whatever it shows
     * there; LOADING falls to the empty branch and changes nothing.
     */
    fun handlePreState(pageState: PageState) {
        when (pageState.pageStateType) {
            PageStateType.NORMAL -> {

                mAdapter.notifyItemChanged(0)
            }
            PageStateType.EMPTY -> {

                mAdapter.notifyItemChanged(0)
            }
            PageStateType.ERROR -> {
                mAdapter.notifyItemChanged(0)
            }
            else -> {
            }
        }
    }

    /**
     * Error states are sent straight to mStateView's handlePageState.
     */
    override fun handleErrorPageState(pageState: PageState) {
        mStateView.handlePageState(pageState)
    }

    open fun isForceKeepScrollState(): Boolean {
        return false
    }

    /**
     * Checked on each pull; returning false makes a pull only flash the spinner.
     */
    open fun isEnableRefresh(): Boolean {
        return true
    }

    /**
     * Lazy, so one instance is shared by all adapters built from this host; a retry always
     * reissues a MORE load.
     */
    open val retryClickListener: OnRetryClickListener by lazy {
        object : OnRetryClickListener {
            override fun onRetry() {
                mViewModel.onLoadMore()
            }
        }
    }

    override fun onItemLongClick(view: View, t: T, position: Int): Boolean {
        return false
    }
}

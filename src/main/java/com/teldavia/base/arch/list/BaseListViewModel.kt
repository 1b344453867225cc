package com.teldavia.base.arch.list

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.teldavia.base.arch.BaseViewModel
import com.teldavia.base.arch.LoadType
import com.teldavia.base.arch.PageState
import com.teldavia.base.arch.PageStateType

/**
 * Paged list: [loadList] returns one page (a List of T) and advances [pageIndex]; FETCH and
 * REFRESH start again from page index 0. Each load reports its page state with its [LoadType].
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app) {

    private val mDataList = ArrayList<T>()
    val dataList: List<T>
        get() = mDataList

    private val mLiveDataList = MutableLiveData<List<T>>()
    private val mRefresh = MutableLiveData<Boolean?>()

    @get:JvmName("pageIndexValue")
    @set:JvmName("pageIndexValue")
    var pageIndex: Int = 0

    private var mLoading = false
    private var mNoMore = false
    private var mLoadCount = 0

    fun getPageIndex(): Int = pageIndex

    fun setPageIndex(index: Int) {
        pageIndex = index
    }

    fun getLiveDataList(): LiveData<List<T>> = mLiveDataList

    fun getMRefresh(): LiveData<Boolean?> = mRefresh

    fun isLoading(): Boolean = mLoading

    fun canLoadMoreOrPre(): Boolean = !mLoading && !mNoMore

    /**
     * Returns one page of items (a List of T; anything else counts as empty).
     */
    abstract suspend fun loadList(): Any?

    open fun onFetchData() = load(LoadType.FETCH)

    open fun onRefresh() = load(LoadType.REFRESH)

    open fun onLoadMore() = load(LoadType.MORE)

    open fun onLoadPre() = load(LoadType.PRE)

    override fun onClickRefresh() {
        onFetchData()
    }

    open fun onCurrentListChanged(previousList: List<T>, currentList: List<T>) {}

    private fun load(loadType: LoadType) {
        val fresh = loadType == LoadType.FETCH || loadType == LoadType.REFRESH
        // A fresh list wins over a running load, whose late answer is then dropped.
        if (mLoading && !fresh) return
        mLoading = true
        val loadCount = ++mLoadCount
        val previousIndex = pageIndex
        if (fresh) {
            pageIndex = 0
            mNoMore = false
        }
        updatePageState(PageState(PageStateType.LOADING).loadType(loadType))
        execute { loadList() }.onSuccess { result ->
            if (loadCount != mLoadCount) return@onSuccess
            mLoading = false
            val items = (result as? List<*>)?.filterNotNull() ?: emptyList()
            when (loadType) {
                LoadType.FETCH -> handleLoadTypeFetch(items as List<Any>, items.isEmpty())
                LoadType.REFRESH -> handleLoadTypeRefresh(items as List<T>)
                LoadType.MORE -> handleLoadTypeMore(items as List<T>)
                LoadType.PRE -> handleLoadTypePre(items as List<T>)
            }
        }.onError {
            if (loadCount != mLoadCount) return@onError
            mLoading = false
            pageIndex = previousIndex
            if (loadType == LoadType.REFRESH) mRefresh.value = false
            updatePageState(PageState(PageStateType.ERROR).error(it).loadType(loadType))
        }
    }

    open fun handleLoadTypeFetch(items: List<Any>, emptyList: Boolean) {
        replaceList(items as List<T>)
        updatePageState(PageState(if (emptyList) PageStateType.EMPTY else PageStateType.NORMAL).loadType(LoadType.FETCH))
    }

    private fun handleLoadTypeRefresh(items: List<T>) {
        replaceList(items)
        mRefresh.value = false
        updatePageState(PageState(if (items.isEmpty()) PageStateType.EMPTY else PageStateType.NORMAL).loadType(LoadType.REFRESH))
    }

    private fun handleLoadTypeMore(items: List<T>) {
        if (items.isEmpty()) {
            mNoMore = true
            updatePageState(PageState(PageStateType.EMPTY).loadType(LoadType.MORE))
            return
        }
        mDataList.addAll(items)
        mLiveDataList.value = ArrayList(mDataList)
        updatePageState(PageState(PageStateType.NORMAL).loadType(LoadType.MORE))
    }

    private fun handleLoadTypePre(items: List<T>) {
        if (items.isEmpty()) {
            mNoMore = true
            updatePageState(PageState(PageStateType.EMPTY).loadType(LoadType.PRE))
            return
        }
        mDataList.addAll(0, items)
        mLiveDataList.value = ArrayList(mDataList)
        updatePageState(PageState(PageStateType.NORMAL).loadType(LoadType.PRE))
    }

    private fun replaceList(items: List<T>) {
        mDataList.clear()
        mDataList.addAll(items)
        mLiveDataList.value = ArrayList(mDataList)
    }
}

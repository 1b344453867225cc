/*
 * Pages through videos from MainApi for the category and page count passed in the Bundle, feeding
 * them to the inherited list-loading flow. After each fetch, the registered ViewModelAction hears
 * loadFetchSuccess. Collect, uncollect and log calls run the API through base-class executors and
 * report through callbacks. An EventBus subscription forwards a matching unlock event to the same
 * action, so setViewModelAction must run before the screen can receive either notification.
 */
package com.dradavio.movefish.module.call.detail

import android.app.Application
import android.os.Bundle

import com.google.gson.Gson
import com.dradavio.movefish.data.bean.VideoCollectResult
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.data.event.VipFromVideoUnlockEvent
import com.dradavio.movefish.data.net.MainApi
import com.dradavio.movefish.module.base.MYBaseListViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

@Suppress("PrivatePropertyName")
class CallShowDetailViewModel(app: Application, val mainApi: MainApi, bundle: Bundle) : MYBaseListViewModel<VideoBean>(app) {

    val pageNum = bundle.getInt("intent_callshow_page_index", 0)

    var bundlePosition = bundle.getInt("intent_callshow_detail_position", 0)

    var bundleCategoryId = bundle.getString("intent_callshow_detail_category_id", "")

    /**
     * Stays null until setViewModelAction is called, and while null the safe calls silently drop
     * notifications.
     */
    private var mViewModelAction: ViewModelAction? = null


    override fun isNeedEventBus(): Boolean {
      return true
    }


    /**
     * 处理列表加载
     */
    override suspend fun loadList(): java.util.ArrayList<VideoBean> {
        val callshowList = arrayListOf<VideoBean>()
        val categoryId = "$bundleCategoryId"
        // Pre-increments the inherited pageIndex, so each call requests the next page and leaves
        // the index advanced.
        val currentPage = ++pageIndex
        // Page size scales with the bundled value: 2 requests 24 items, and the default 0 requests
        // 0.
        val pageSize = pageNum * 12
        val result = mainApi.fishWallpaperList(categoryId, currentPage, pageSize)
        // A null or empty response yields an empty list rather than an error.
        if (!result.isNullOrEmpty()) {
            result.forEach { item ->
                item.lookCount = generateRandomNumberWithWUnit()
                callshowList.add(item)
            }
        }
        return callshowList
    }

    override fun handleLoadTypeFetch(items: List<Any>, emptyList: Boolean) {
        super.handleLoadTypeFetch(items, emptyList)
        // Runs after the base handling, so the screen is notified once the fetched items are
        // applied.
        mViewModelAction?.loadFetchSuccess()
    }

    fun handleVideoCollect(
        videoId: Int,
        success: (VideoCollectResult) -> Unit,
        error: (msg: String) -> Unit
    ) {
        executeWithPageState {
            mainApi.addCollectVideo(videoId)
        }.onSuccess {
            Timber.e("#########handleVideoCollect###########")
            Timber.e(Gson().toJson(it))
            // A null payload skips success, so the caller gets neither callback.
            it?.let { data ->
                success.invoke(data)
            }
        }.onError {
            error.invoke(it.message.toString())

        }
    }

    fun handleCancelVideoCollect(
        collectId: Int,
        success: (VideoCollectResult) -> Unit,
        error: (msg: String) -> Unit
    ) {
        executeWithPageState {
            mainApi.removeCollectVideo(collectId)
        }.onSuccess {
            it?.let { data ->
                success.invoke(data)
            }
        }.onError {
            error.invoke(it.message.toString())

        }
    }


    fun addLog(tab: String, behaviorDescription: String) {
        execute {
            mainApi.addLog(tab, behaviorDescription)
        }.onSuccess {
            // Outcomes only reach Timber; callers get no result.
            Timber.e("add log =>$tab , $behaviorDescription")
        }.onError {
            Timber.e(it.message.toString())
        }
    }






    var mVideoFreeUnlock = false



    fun setViewModelAction(action: ViewModelAction) {
        mViewModelAction = action
    }

    interface ViewModelAction {
        fun loadFetchSuccess()
        fun onVideoAdUnlock()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipFromVideoUnlockEvent(vipFromVideoUnlockEvent: VipFromVideoUnlockEvent) {
        // Only index 105 triggers onVideoAdUnlock; all other events are ignored.
        if (vipFromVideoUnlockEvent.index == 105) {
            mViewModelAction?.onVideoAdUnlock()
        }
    }



}

/*
 * Loads home-feed video pages from MainApi for the list base class, records purchase outcomes and
 * behavior logs, and adds or removes video collections through caller callbacks. Event-bus
 * messages and fetch completions go to a single ViewModelAction listener. Until setViewModelAction
 * is called, these notifications are dropped. Each loadList call advances pageIndex first, so
 * successive calls request consecutive pages of 12.
 */
package com.dradavio.movefish.module.home

import android.app.Application
import com.google.gson.Gson
import com.dradavio.movefish.data.bean.VideoCollectResult
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.data.event.TabPositionEvent
import com.dradavio.movefish.data.event.VipFromVideoUnlockEvent
import com.dradavio.movefish.data.net.MainApi
import com.dradavio.movefish.module.base.MYBaseListViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class HomeViewModel(app: Application, val mainApi: MainApi) : MYBaseListViewModel<VideoBean>(app) {

    //是否广告免费
    var mVideoFreeUnlock: Boolean = false

    /**
     * Holds only one listener. It stays null until setViewModelAction runs, and each later call
     * replaces it.
     */
    private var mViewModelAction: ViewModelAction? = null


    override suspend fun loadList(): ArrayList<VideoBean> {
        //加载第pageIndex页的数据
        val resultList = ArrayList<VideoBean>()
        // The counter is incremented before the request, so a pageIndex of 0 makes the first call
        // fetch page 1.
        pageIndex += 1
        val result = mainApi.homePageVideoList(pageIndex, 12)
        // A null API result returns an empty list instead of throwing.
        result?.forEach { v ->
            v.lookCount = generateRandomNumberWithWUnit()
            v.collectCount = generateRandomNumberWithWUnit()
            resultList.add(v)
        }
        return resultList

    }

    suspend fun handleBuySuccess() {
        storePaySuccessLog()
    }

    suspend fun handleBuyFailure() {
        storePayFailLog()
    }

    /**
     * 行为日志
     */
    fun addLog(tab: String, behaviorDescription: String) {
        execute {
            mainApi.addLog(tab, behaviorDescription)
        }.onSuccess {
            Timber.e("add log =>$tab , $behaviorDescription")
        }.onError {
            Timber.e(it.message.toString())
        }
    }

    /**
     * 取消收藏
     */
    fun handleCancelVideoCollect(
        collectId: Int,
        success: (VideoCollectResult) -> Unit,
        error: (String) -> Unit
    ) {
        executeWithPageState {
            mainApi.removeCollectVideo(collectId)
        }.onSuccess {
            // A null result skips the success callback, so in that case the caller gets neither
            // callback.
            it?.let { it1 -> success(it1) }
        }.onError {
            error(it.message.toString())
        }
    }

    /**
     * 收藏
     */
    fun handleVideoCollect(
        videoId: Int,
        success: (VideoCollectResult) -> Unit,
        error: (String) -> Unit
    ) {
        executeWithPageState {
            mainApi.addCollectVideo(videoId)
        }.onSuccess {
            Timber.e("#########handleVideoCollect###########")
            Timber.e(Gson().toJson(it))
            it?.let { it1 -> success(it1) }
        }.onError {
            error(it.message.toString())
        }
    }


    override fun handleLoadTypeFetch(items: List<Any>, emptyList: Boolean) {
        // The base handling runs before the listener is told that the fetch succeeded.
        super.handleLoadTypeFetch(items, emptyList)

        mViewModelAction?.loadFetchSuccess()
    }


    fun setViewModelAction(action: ViewModelAction) {
        this.mViewModelAction = action
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabPositionEvent(tabPositionEvent: TabPositionEvent) {

        if (mViewModelAction != null) {
            mViewModelAction!!.onTabSwitchEvent(tabPositionEvent.index)
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipFromVideoUnlockEvent(vipFromVideoUnlockEvent: VipFromVideoUnlockEvent) {

        // Only events with index 101 reach onVideoAdUnlock; all other indexes are ignored.
        if (vipFromVideoUnlockEvent.index == 101) {
            if (mViewModelAction != null) {
                mViewModelAction!!.onVideoAdUnlock()
            }
        }
    }


    /**
     * The screen implements these callbacks. All of them are invoked on the main thread or from
     * the list-fetch handler in this view model.
     */
    interface ViewModelAction {
        fun onTabSwitchEvent(index: Int)
        fun onVideoAdUnlock()

        fun loadFetchSuccess()
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }
}

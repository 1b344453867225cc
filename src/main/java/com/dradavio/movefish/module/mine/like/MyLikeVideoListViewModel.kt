/*
 * Loads the user's liked videos page by page from MainApi and marks each one as collected with
 * generated counts. It reloads the list whenever an UpdateMyLiveVideoEvent arrives.
 */
package com.dradavio.movefish.module.mine.like

import android.app.Application
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.data.event.UpdateMyLiveVideoEvent
import com.dradavio.movefish.data.net.MainApi
import com.dradavio.movefish.module.base.MYBaseListViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyLikeVideoListViewModel(
    app: Application,
    val mainApi: MainApi
) : MYBaseListViewModel<VideoBean>(app) {


    override suspend fun loadList(): List<VideoBean> {
        // The page index advances before the request, so each call asks MainApi for the next page
        // of 12. A null response becomes an empty list.
        setPageIndex(getPageIndex() + 1)
        val pageIndex = getPageIndex()
        // Every entry here is liked; display counts are generated
        return mainApi.getMyLikeVideoList(pageIndex, 12).orEmpty().onEach {
            it.collect = 1
            it.collectCount = generateRandomNumberWithWUnit()
            it.lookCount = generateRandomNumberWithWUnit()
            it.collectId = it.id
        }
    }

    override fun isNeedEventBus(): Boolean = true

    /**
     * EventBus delivers the event on the main thread, and isNeedEventBus returning true tells the
     * base class this view model uses the event bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateLiveVideoEvent(updateMyLiveVideoEvent: UpdateMyLiveVideoEvent) {
        onFetchData()
    }
}

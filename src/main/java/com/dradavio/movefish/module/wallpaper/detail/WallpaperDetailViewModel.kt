/*
 * Loads pages of live or static wallpapers for one category, using values from the launching
 * Bundle, and relays results to a registered ViewModelAction. loadList picks the endpoint from
 * oIsLiveStatus, advances the inherited pageIndex on each call and fills in random view and
 * collect counts. Collect and uncollect requests report through callbacks from the caller. Fetch
 * completion and the rewarded-video unlock event go to the action set by setViewModelAction.
 */
package com.dradavio.movefish.module.wallpaper.detail

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.dradavio.movefish.data.bean.VideoCollectResult
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.data.event.VipFromVideoUnlockEvent
import com.dradavio.movefish.data.net.MainApi
import com.dradavio.movefish.module.base.MYBaseListViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class WallpaperDetailViewModel(
    app: Application, val mainApi: MainApi, bundle: Bundle
) : MYBaseListViewModel<VideoBean>(app) {
    /**
     * Held as LiveData so loadList reads the current value on every page; a missing key means
     * static wallpapers.
     */
    var oIsLiveStatus = MutableLiveData(bundle.getBoolean("intent_wallpaper_islive", false))
    /**
     * Read once and used to scale the third request argument, so 2 sends 24 and the default 0
     * sends 0.
     */
    val pageNum = bundle.getInt("intent_wallpaper_page_index", 0)
    var bundlePosition = bundle.getInt("intent_wallpaper_position", 0)
    var bundleCategoryId = bundle.getString("intent_wallpaper_category_id", "")

    override suspend fun loadList(): List<VideoBean> {
        val mVideoBeans : MutableList<VideoBean> = mutableListOf()
        // Only an explicit true selects the live endpoint; false or null both go to the static
        // one.
        val data = if (oIsLiveStatus.value == true) {//动态
            // pageIndex is pre-incremented, so each call asks for the next page, and the counter
            // advances before the request can fail.
            mainApi.fishWallpaperList(
                bundleCategoryId.toString(), pageNum = ++pageIndex, 12 * pageNum
            )
        } else {//静态
            mainApi.getStaticWallpaper(
                bundleCategoryId.toString(), pageNum = ++pageIndex, 12 * pageNum
            )
        }

        // 为每个 VideoBean 对象设置随机值
        data?.forEach {
            // Counts are regenerated for every loaded item, so the same wallpaper shows different
            // numbers on each load.
            it.lookCount = generateRandomNumberWithWUnit()  // 生成随机的观看次数
            it.collectCount = generateRandomNumberWithWUnit()  // 生成随机的收藏次数
            mVideoBeans += it
        }

        // A null response yields an empty page rather than an error.
        return data ?: emptyList()
    }

    fun addLog(tab: String, behaviorDescription: String) {
        // Fire-and-forget: the outcome is only logged.
        execute {
            mainApi.addLog(tab, behaviorDescription)
        }.onSuccess {
            Timber.e("add log =>$tab , $behaviorDescription")
        }.onError {
            Timber.e(it.message.toString())
        }
    }

    /**
     * Returning true opts this ViewModel into EventBus delivery for onVipFromVideoUnlockEvent.
     */
    override fun isNeedEventBus(): Boolean {
        return true
    }

    /**
     * Nullable, so every callback is skipped until setViewModelAction has been called.
     */
    private var mViewModelAction: ViewModelAction? = null

    fun setViewModelAction(action: ViewModelAction) {
        mViewModelAction = action
    }

    interface ViewModelAction {

        fun loadFetchSuccess()

        fun onVideoAdUnlock()
    }

    override fun handleLoadTypeFetch(items: List<Any>, emptyList: Boolean) {
        super.handleLoadTypeFetch(items, emptyList)
        // Called after the base handling has run, so the action is notified only once that step is
        // done.
        mViewModelAction?.loadFetchSuccess()
    }
    var mVideoFreeUnlock = false

    /*
    * 喜欢视频点击事件
    * */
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
            // A null result calls neither success nor error.
            it?.run {
                success(this)
            }
        }.onError {
            // A null exception message reaches the caller as the text "null".
            error(it.message.toString())
        }
    }

    //取消喜欢
    fun handleCancelVideoCollect(
        collectId: Int,
        success: (VideoCollectResult) -> Unit,
        error: (String) -> Unit
    ) {
        executeWithPageState {
            mainApi.removeCollectVideo(collectId)
        }.onSuccess {
            it?.run {
                success(this)
            }
        }.onError {
            error(it.message.toString())
        }
    }



    /**
     * 获得到 用看激励视频 当前内容就行解锁后 收到消息的内容
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipFromVideoUnlockEvent(vipFromVideoUnlockEvent: VipFromVideoUnlockEvent) {
        // Events with any other index are ignored.
        if (vipFromVideoUnlockEvent.index == 102) {
            //看完了激励视频
            mViewModelAction?.onVideoAdUnlock()

        }
    }


}

/*
 * Holds the video for the user video detail screen and sends add-collect and cancel-collect
 * requests. Both handlers run their MainApi call through executeWithPageState and report only
 * through the callbacks the caller supplies.
 */
package com.dradavio.movefish.module.home.center.detail

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.dradavio.movefish.data.bean.VideoCollectResult
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.data.net.MainApi
import com.dradavio.movefish.module.base.MYBaseViewModel
import timber.log.Timber

class UserVideoDetailViewModel(app: Application, val mainApi: MainApi, bundle: Bundle) : MYBaseViewModel(app) {
    /**
     * If the bundle has no parcelable under this key, the LiveData starts with a null value.
     */
    val oBundleVideoBean = MutableLiveData<VideoBean>(bundle.getParcelable("intent_wxskin_video_bean"))

    /**
     * 添加收藏
     */
    fun handleVideoCollect(
            videoId: Int,
            success: (VideoCollectResult) -> Unit,
            error: (String) -> Unit
    ) {
        executeWithPageState { mainApi.addCollectVideo(videoId) }
                .onSuccess { result ->
                    Timber.e("#########handleVideoCollect###########")
                    Timber.e(Gson().toJson(result))
                    // A null result calls neither success nor error, so the caller gets no
                    // callback at all.
                    result?.let(success)
                }
                .onError {
                    // A null exception message becomes the literal string "null".
                    error(it.message.toString())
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
        // Unlike adding, cancelling takes a collection id rather than the video id.
        executeWithPageState { mainApi.removeCollectVideo(collectId) }
                .onSuccess { result ->
                    result?.let(success)
                }
                .onError {
                    error(it.message.toString())
                }
    }
}

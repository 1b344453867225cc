/*
 * Loads pages of VideoBean for one category from MainApi, 12 per request, and sends behavior logs.
 */
package com.dradavio.movefish.module.call.list

import android.app.Application
import android.os.Bundle
import com.dradavio.movefish.data.net.MainApi
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.module.base.MYBaseListViewModel
import timber.log.Timber

/**
 * 来电秀列表
 */
class CallShowListViewModel(app: Application, val mainApi: MainApi, bundle: Bundle) :
    MYBaseListViewModel<VideoBean>(app) {
    val mVideoCategoryId: String =
        bundle.getString("intent_resources_category_id", "")

    override suspend fun loadList(): Any? {
        // The counter rises before the request, so afterwards pageIndex holds the page just asked
        // for, which the fragment forwards to the detail screen.
        pageIndex++
        return mainApi.fishWallpaperList(mVideoCategoryId, pageIndex, 12)
    }

    fun addLog(tab: String, behaviorDescription: String) {
        // Success and failure are only written to Timber; nothing is returned to the caller.
        execute {
            mainApi.addLog(
                tab,
                behaviorDescription = behaviorDescription
            )
        }.onSuccess {
            Timber.e("add log =>$tab , $behaviorDescription")
        }.onError {
            Timber.e(it.message.toString())
        }
    }

}

/*
 * Loads one category's skin resources page by page for the list screen and sends behaviour logs.
 * The category id and live flag are read from the fragment arguments.
 */
package com.dradavio.movefish.module.skin.list

import android.app.Application
import android.os.Bundle

import com.dradavio.movefish.data.net.MainApi
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.module.base.MYBaseListViewModel

import timber.log.Timber

class WxskinListViewModel(app: Application, val mainApi: MainApi, bundle: Bundle) :
    MYBaseListViewModel<VideoBean>(app) {

    /**
     * Becomes an empty string when the arguments carry no category id.
     */
    val mBundleCategoryId = bundle.getString("intent_resources_category_id", "")

    val mIsLiveResource = bundle.getBoolean("intent_wxskin_islive", false)

    /**
     * pageIndex is pre-incremented, so each call asks for the next page of 12. If pageIndex starts
     * at 0, the first request is for page 1.
     */
    override suspend fun loadList() =
        mainApi.getWxSkinResource(
            mBundleCategoryId,
            ++pageIndex,
            12
        )

    fun addLog(tab: String, behaviorDescription: String) {
        execute {
            mainApi.addLog(tab, behaviorDescription)
        }.onSuccess {
            Timber.e("add log =>${tab} , ${behaviorDescription}")
        }.onError {
            Timber.e(it.message.toString())
        }
    }
}

/*
 * Loads a user's videos one page at a time from MainApi for the list fragment and fills in the
 * view and collect counters locally.
 */
package com.dradavio.movefish.module.home.center.list

import android.app.Application
import android.os.Bundle
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.data.net.MainApi
import com.dradavio.movefish.module.base.MYBaseListViewModel

class UserCenterVideoListViewModel(
    app: Application,
    val mainApi: MainApi,
    bundle: Bundle
) : MYBaseListViewModel<VideoBean>(app) {
    /**
     * 0 is the value read when the fragment was built without a user id, and loadList treats it as
     * nothing to load.
     */
    val mBundleUserId: Int = bundle.getInt("intent_user_id", 0)
    override suspend fun loadList(): List<VideoBean> {
        /**
         * 加载网络数据
         */
        if (mBundleUserId == 0) {
            return emptyList()
        }
        // pageIndex is raised before the request, so each call asks MainApi for the next page of
        // 12.
        pageIndex++
        val list = mainApi.getUserDetail(mBundleUserId, pageIndex, 12)
        list?.forEach {
            // These values come from generateRandomNumberWithWUnit and replace whatever the API
            // returned for both counters.
            it.lookCount = generateRandomNumberWithWUnit()
            it.collectCount = generateRandomNumberWithWUnit()
        }
        return list ?: emptyList()
    }
}

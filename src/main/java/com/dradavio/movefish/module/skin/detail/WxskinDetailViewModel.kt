/*
 * Reads a skin bean and a live flag once from the Bundle given at construction, and sends
 * behaviour logs through MainApi. Its bundle keys must match the ones WxskinListFragment writes
 * when it opens the detail screen.
 */
package com.dradavio.movefish.module.skin.detail

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.data.net.MainApi
import com.dradavio.movefish.module.base.MYBaseViewModel

import timber.log.Timber

class WxskinDetailViewModel(
    app: Application,
    val mainApi: MainApi,
    bundle: Bundle
) : MYBaseViewModel(app) {

    /**
     * Null when the bundle has no entry under this key, so readers must handle a missing bean.
     */
    val mBundleSkinBean: VideoBean? = bundle.getParcelable("intent_wxskin_video_bean")

    /**
     * Starts as false when the key is absent.
     */
    val oIsLiveSkin = MutableLiveData<Boolean>(bundle.getBoolean("intent_wxskin_islive", false))

    /**
     * The outcome is only written to the log; a failure here logs its message instead of reaching
     * the caller.
     */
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

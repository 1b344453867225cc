/*
 * Fetches wallpaper categories through MainApi and reports the outcome to a registered
 * ViewModelAction listener; it also sends behavior log entries. The listener must be set before a
 * load finishes, because callbacks go through a nullable reference and are dropped when none is
 * set.
 */
package com.dradavio.movefish.module.call

import android.app.Application
import com.google.gson.Gson
import com.dradavio.movefish.data.bean.CategorysBean
import com.dradavio.movefish.data.net.MainApi
import com.dradavio.movefish.module.base.MYBaseViewModel
import timber.log.Timber

class CallShowManageViewModel(app: Application, val mainApi: MainApi) :
    MYBaseViewModel(app) {

    var mVideoCategoryNames = arrayListOf<String>()
    var mVideoCategoryData = arrayListOf<CategorysBean>()

    private var mViewModelAction: ViewModelAction? = null
    fun setViewModelAction(action: ViewModelAction) {
        mViewModelAction = action
    }

    fun loadCategoryData() {
        execute { mainApi.getFishWallpaperTypes("1") }.onSuccess {
            Timber.e("#########loadCategoryData##########")
            Timber.e(Gson().toJson(it))
            // A null response adds nothing but still reports success; items are appended to those
            // already held, so a repeated call adds them again.
            it?.forEach { it ->
                mVideoCategoryData.add(it)
            }
            mViewModelAction?.loadCategorySuccess()
        }.onError {
            mViewModelAction?.loadCategoryFailure()
        }
    }

    fun addLog(tab: String, behaviorDescription: String) {
        execute {
            mainApi.addLog(tab, behaviorDescription)
        }.onSuccess {
            Timber.e("add log =>$tab , $behaviorDescription")
        }.onError {
            Timber.e(it.message.toString())
        }
    }

    interface ViewModelAction {
        fun loadCategorySuccess()
        fun loadCategoryFailure()
    }
}

/*
 * Pages wallpaper lists for one category from MainApi, using the live or static endpoint according
 * to the bundle's live flag. Each call runs inside execute, and its result goes to the onSuccess
 * or onError handler. loadCategoryData replaces the bundle's category id with the first returned
 * category, marks that category selected and calls onFetchData. Any registered ViewModelAction is
 * then told whether the category load succeeded.
 */
package com.dradavio.movefish.module.wallpaper.list

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.dradavio.movefish.data.bean.CategorysBean
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.data.net.MainApi
import com.dradavio.movefish.module.base.MYBaseListViewModel

import timber.log.Timber

class WallpaperListViewModel(
    app: Application,
    val mainApi: MainApi,
    bundle: Bundle
) : MYBaseListViewModel<VideoBean>(app) {
    /**
     * Stays null until setViewModelAction is called; until then, category callbacks are skipped.
     */
    private var mViewModelAction: ViewModelAction? = null

    /** categoryId 壁纸分类id */
    var mBundleCategoryId = bundle.getString("intent_resources_category_id", "")

    /** 是否为动态壁纸 true为是 */
    val oBundleIsLive = MutableLiveData<Boolean>(bundle.getBoolean("intent_wallpaper_islive", false))


    var mVideoCategoryNames: ArrayList<String> = arrayListOf()
    /**
     * Grows on every successful category load; nothing here clears it, so repeated loads append
     * the same categories again.
     */
    var mVideoCategoryData: ArrayList<CategorysBean> = arrayListOf()



    /**
     * 添加日志
     * @param tab 行为
     * @param behaviorDescription 备注
     */
    fun addLog(tab: String, behaviorDescription: String) {
        execute {
            mainApi.addLog(tab, behaviorDescription)
        }.onSuccess {
            Timber.e("add log =>" + tab + " , " +behaviorDescription)

        }.onError {
            Timber.e(it.message.toString())
        }
    }



    interface ViewModelAction {
        fun loadCategorySuccess()
        fun loadCategoryFailure()
    }

    fun setViewModelAction(action: ViewModelAction) {
        mViewModelAction = action
    }

    fun loadCategoryData() {
        execute {
            mainApi.getFishWallpaperTypes(mBundleCategoryId)
        }.onSuccess {
            val result = it
            Timber.e("########获取分类######")

            result?.let {
                // The first category's id is stored before onFetchData runs, so paging uses that
                // id rather than the one from the bundle.
                result.forEachIndexed { index, bean ->
                    if (index == 0) {
                        mBundleCategoryId = bean.id
                        bean.selected.postValue(true)
                        onFetchData()
                    }
                    mVideoCategoryData.add(bean)
                }
            }

            // Fires even when the result is null and no categories were added.
            mViewModelAction?.loadCategorySuccess()
            Timber.e(Gson().toJson(result))
        }.onError {
            Timber.e(it.message.toString())
            mViewModelAction?.loadCategoryFailure()
        }
    }

    override suspend fun loadList(): Any? {
        // Only an explicit true chooses the live endpoint; false or null uses the static one.
        // pageIndex is incremented before each call, so a value of 0 requests page 1, 12 items per
        // page.
        return if (oBundleIsLive.value == true){
            //动态壁纸
            mainApi.fishWallpaperList(mBundleCategoryId, ++pageIndex,12)
        }else{
            mainApi.getStaticWallpaper(mBundleCategoryId,++pageIndex,12)
        }
    }



}

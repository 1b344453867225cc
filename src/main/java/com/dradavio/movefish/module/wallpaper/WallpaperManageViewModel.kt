/*
 * Supplies the two fixed wallpaper categories that drive the pager and tabs, and sends behavior
 * log entries through MainApi.addLog.
 */
package com.dradavio.movefish.module.wallpaper

import android.app.Application

import com.dradavio.movefish.data.bean.CategorysBean
import com.dradavio.movefish.data.net.MainApi
import com.dradavio.movefish.module.base.MYBaseViewModel

import timber.log.Timber

class WallpaperManageViewModel(app: Application, val mainApi: MainApi) : MYBaseViewModel(app) {

    /**
     * List order sets tab order: index 0 is the live category "4", index 1 the static category
     * "5".
     */
    val mCateyorysData = listOf(
        CategorysBean("4","动态壁纸", true),
        CategorysBean("5","静态壁纸", false)
    )

    /**
     * Runs mainApi.addLog through the base class's execute and writes the outcome to Timber; a
     * failure is logged, not rethrown.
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
}

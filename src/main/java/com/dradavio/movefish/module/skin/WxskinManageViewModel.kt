/*
 * Supplies the skin screen's fixed category list and sends behavior log events through
 * mainApi.addLog.
 */
package com.dradavio.movefish.module.skin

import android.app.Application
import com.dradavio.movefish.data.bean.CategorysBean
import com.dradavio.movefish.data.net.MainApi
import com.dradavio.movefish.module.base.MYBaseViewModel
import timber.log.Timber

class WxskinManageViewModel(
    app: Application,
    val mainApi: MainApi
) : MYBaseViewModel(app) {
    /**
     * Runs the call inside the base class's execute wrapper and writes the result or the error
     * message to Timber.
     */
    fun addLog(tab:String , behaviorDescription:String) {
        execute {
            mainApi.addLog(tab,behaviorDescription)
        }.onSuccess {
            Timber.e("add log =>$tab , $behaviorDescription")
        }.onError {
            Timber.e(it.message.toString())
        }
    }

    /**
     * The fragment uses the list size for the page count, each id and isLive for a page, and each
     * name for its tab text.
     */
    val mCateyorysData: List<CategorysBean> = listOf(
        CategorysBean("7","动态皮肤",true),
        CategorysBean("8","静态皮肤",false)
    )

}

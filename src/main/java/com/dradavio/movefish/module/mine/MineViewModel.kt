/*
 * Sends behavior logs for the account screen to the server through MainApi.
 */
package com.dradavio.movefish.module.mine

import android.app.Application
import com.dradavio.movefish.data.net.MainApi
import com.teldavia.lib.module.mine.SeptenaryMineViewModel
import timber.log.Timber

class MineViewModel (app: Application, val mainApi: MainApi) : SeptenaryMineViewModel(app) {

    /**
     * Runs the request inside execute, and its success or failure is only written to Timber, so
     * callers get no result back.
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

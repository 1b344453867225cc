/*
 * Holds the main screen's selected tab index, starting at 0, which MainActivity updates on every
 * tab change.
 */
package com.dradavio.movefish.module.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dradavio.movefish.data.net.MainApi
import com.dradavio.movefish.module.base.MYBaseViewModel

class MainViewModel(app: Application, val mainApi: MainApi) : MYBaseViewModel(app) {
    var oTabIndex = MutableLiveData<Int>(0)

}

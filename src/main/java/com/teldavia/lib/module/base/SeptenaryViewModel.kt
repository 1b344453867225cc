package com.teldavia.lib.module.base

import android.app.Application
import com.teldavia.base.arch.BaseViewModel

/**
 * lib 页面 ViewModel 基类
 */
open class SeptenaryViewModel(app: Application) : BaseViewModel(app) {

    fun getApp(): Application = getApplication()
}

/*
 * Holds an optional ViewModelAction callback that a caller sets after construction; until
 * setViewModelAction runs, the reference stays null.
 */
package com.teldavia.lib.module.web

import android.app.Application

import com.teldavia.base.arch.BaseViewModel

class WebPageViewModel(app: Application) : BaseViewModel(app) {

    private var mViewModelAction: ViewModelAction? = null

    fun setViewModelAction(viewModelAction: ViewModelAction) {
        mViewModelAction = viewModelAction
    }

    interface ViewModelAction {

    }
}

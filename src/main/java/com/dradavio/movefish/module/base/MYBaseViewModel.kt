/*
 * Provides an open base view model that keeps the Application available to subclasses as app.
 */
package com.dradavio.movefish.module.base

import android.app.Application
import com.teldavia.base.arch.BaseViewModel

open class MYBaseViewModel(val app: Application): BaseViewModel(app) {
}

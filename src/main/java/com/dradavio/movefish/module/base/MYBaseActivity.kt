/*
 * Base activity for BaseVMActivity screens: after the parent's onCreate it makes the status bar
 * translucent with light-mode (dark) icons, and it turns off the parent's toolbar support.
 */
package com.dradavio.movefish.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.teldavia.base.arch.BaseVMActivity
import com.teldavia.base.arch.BaseViewModel

abstract class MYBaseActivity<VB: ViewBinding, VM: BaseViewModel> : BaseVMActivity<VB, VM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    override fun isSupportToolbar(): Boolean = false
}

/*
 * Provides a base for mine-screen fragments that makes the host activity's status bar translucent
 * with light-mode icons once the fragment view is created, and switches off toolbar support.
 */
package com.dradavio.movefish.module.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.teldavia.lib.module.mine.SeptenaryMineFragment
import com.teldavia.lib.module.mine.SeptenaryMineViewModel

abstract class MYBaseMineFragment<VB: ViewBinding,VM: SeptenaryMineViewModel> : SeptenaryMineFragment<VB, VM>() {

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        QMUIStatusBarHelper.translucent(activity)
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
    }
    override fun isSupportToolbar(): Boolean {
        return false
    }
}

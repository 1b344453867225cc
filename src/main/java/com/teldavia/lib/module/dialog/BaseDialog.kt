package com.teldavia.lib.module.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * DialogFragment 基类：可从 Activity 或 Fragment 显示
 */
open class BaseDialog : DialogFragment() {

    protected var mTag: String? = null

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    fun setTag(tag: String) {
        mTag = tag
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, mTag)
    }

    fun show(fragment: Fragment) {
        show(fragment.childFragmentManager, mTag)
    }
}

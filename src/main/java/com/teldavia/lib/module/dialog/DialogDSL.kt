/*
 * Creates a CommonBindDialog with defaults, including radius 10, dim 0.2, width scale 0.8 and both
 * cancel modes on, then runs the caller's block so its settings win.
 */
package com.teldavia.lib.module.dialog

import androidx.databinding.ViewDataBinding

fun <T : ViewDataBinding> bindDialog(dialog: CommonBindDialog<T>.() -> Unit): CommonBindDialog<T> {
    return CommonBindDialog<T>().apply {
        setRadius(10f)
        setAlpha(1f)
        setDimAmount(0.2f)
        setWidthScale(0.8f)
        setCanceledOnBackPressed(true)
        setCanceledOnTouchOutside(true)
        setTag("${System.currentTimeMillis()}")
        dialog(this)
    }
}

package com.teldavia.lib.module.dialog

import android.view.View

/**
 * 通用确认弹窗 base_dialog_common_confirm 的数据；左按钮为取消（negative），右按钮为确认（positive）
 */
open class CommonConfirmViewModel(
    val title: String?,
    val message: String?,
    val btnLeftLabel: String?,
    val btnRightLabel: String?,
    val leftColor: Int? = null,
    val rightColor: Int? = null
) {

    fun onClickNegative(view: View) = onClickNegative()

    fun onClickPositive(view: View) = onClickPositive()

    open fun onClickNegative() {}

    open fun onClickPositive() {}
}

/*
 * Base list view model that adds a random display figure with a w suffix.
 */
package com.dradavio.movefish.module.base

import android.app.Application
import com.teldavia.base.arch.list.BaseListViewModel
import kotlin.random.Random

abstract class MYBaseListViewModel<T>(app: Application) : BaseListViewModel<T>(app) {

    fun generateRandomNumberWithWUnit(): String {
        // 生成1到10之间的随机数（保留两位小数）
        val randomNumber = Random.nextInt(10000, 100001) / 10000.0
        // Uses the default locale, so the decimal separator can be a comma.
        val formattedNumber = String.format("%.2f", randomNumber)
        return "${formattedNumber}w"
    }
}

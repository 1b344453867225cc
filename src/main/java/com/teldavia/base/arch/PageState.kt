/*
 * Page display state with an optional message, error and load type; the setters change this same
 * instance and return it for chaining.
 */
package com.teldavia.base.arch

import com.teldavia.base.toShowMsg

/**
 * 页面状态
 *
 */

data class PageState(
    val pageStateType: PageStateType,
    var msg: String? = null,
    var throwable: Throwable? = null,
    /**
     * 这里标示第一个数据获取 还是刷新获取
     */
    var loadType: LoadType = LoadType.FETCH,
) : Cloneable {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    fun msg(msg: String?): PageState {
        this@PageState.msg = msg
        return this
    }

    fun error(throwable: Throwable?): PageState {
        this.throwable = throwable
        return this
    }

    fun loadType(loadType: LoadType): PageState {
        this.loadType = loadType
        return this
    }


    /**
     * Prefers the explicit msg, then the throwable's converted message, then a fixed fallback
     * text.
     */
    val showMsg: String
        get() = msg ?: throwable?.toShowMsg() ?: "客户端未知错误"
}

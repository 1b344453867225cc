package com.dradavio.movefish.view.tab

/** 滚动
 */
interface IScrollTop {
    /**
     * 回滚到顶部
     */
    fun scrollTop()
}

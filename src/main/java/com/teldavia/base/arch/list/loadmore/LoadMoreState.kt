package com.teldavia.base.arch.list.loadmore

enum class LoadMoreState {
    /** no footer */
    STATE_NONE,
    STATE_LOADING,
    /** a page finished loading; more may follow */
    STATE_FINISHED,
    /** no more pages */
    STATE_END,
    STATE_ERROR
}

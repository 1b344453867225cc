package com.teldavia.base.arch.list.loadmore

interface OnRetryClickListener {
    fun onRetry()
}

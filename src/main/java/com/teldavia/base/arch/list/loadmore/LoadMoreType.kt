package com.teldavia.base.arch.list.loadmore

/**
 * Which end of the list loads the next page.
 */
enum class LoadMoreType {
    MORE, PRE
}

package com.teldavia.base.arch

/**
 * How a list load was started: first fetch, pull-to-refresh, next page or previous page.
 */
enum class LoadType {
    FETCH, REFRESH, MORE, PRE
}
